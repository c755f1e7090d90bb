// Stand-in for Minecraft's MappedRegistry (host stand-in, not the game): data-driven entries (damage types) by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private static final Map<ResourceKey<?>, MappedRegistry<?>> ALL = new LinkedHashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> MappedRegistry<T> of(ResourceKey<? extends Registry<? extends T>> key) {
		return (MappedRegistry<T>) ALL.computeIfAbsent(key, k -> new MappedRegistry<>());
	}

	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		Holder.Reference<T> h = new Holder.Reference<>(key, value);
		// Registering a key twice replaces its holder here, unlike Minecraft's MappedRegistry,
		// which rejects a duplicate key.
		holders.put(key, h);
		return h;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> h = holders.get(key);
		if (h == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return h;
	}
}
