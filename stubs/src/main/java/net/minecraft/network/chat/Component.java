// Stand-in for Minecraft's Component (host stand-in, not the game): literal or translatable text, keeping its key.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key, true, args);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("", false);
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}
}
