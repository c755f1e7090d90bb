// Stand-in for Minecraft's RegistryAccess (host stand-in, not the game): looks up the data-driven registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	public <T> MappedRegistry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		return MappedRegistry.of(key);
	}
}
