// Stand-in for Minecraft's MutableComponent (host stand-in, not the game): text kept as key (and arguments) or literal.
package net.minecraft.network.chat;

import java.util.Arrays;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final Object[] args;

	MutableComponent(String text, boolean translatable, Object... args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	public String getKey() {
		return translatable ? text : null;
	}

	public Object[] getArgs() {
		return args;
	}

	@Override
	public String getString() {
		return args.length == 0 ? text : text + Arrays.toString(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray());
	}

	@Override
	public String toString() {
		return getString();
	}
}
