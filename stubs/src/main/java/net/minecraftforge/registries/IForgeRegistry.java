// Stand-in for Forge's IForgeRegistry (host stand-in, not the game): a name-to-value map kept in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

	public IForgeRegistry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	public <V extends T> V register(ResourceLocation name, V value) {
		if (values.putIfAbsent(name, value) != null)
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
		return value;
	}

	public <V extends T> V register(String name, V value) {
		// A name without a namespace gets the ResourceLocation default namespace here, not the
		// active mod's namespace Forge would give it.
		return register(new ResourceLocation(name), value);
	}

	public T getValue(ResourceLocation name) {
		return values.get(name);
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> e : values.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}

	public boolean containsKey(ResourceLocation name) {
		return values.containsKey(name);
	}

	public Collection<T> getValues() {
		return values.values();
	}

	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
