// Stand-in for Minecraft's Holder (host stand-in, not the game): a value with its registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
	T m_203334_();

	ResourceKey<T> key();

	default boolean m_203373_(ResourceLocation id) {
		return key().m_135782_().equals(id);
	}

	default boolean m_203565_(ResourceKey<T> k) {
		return key() == k;
	}

	record Reference<T>(ResourceKey<T> key, T m_203334_) implements Holder<T> {
	}
}
