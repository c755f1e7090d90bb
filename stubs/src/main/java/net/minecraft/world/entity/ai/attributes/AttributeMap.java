// Stand-in for Minecraft's AttributeMap (host stand-in, not the game): one entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute a) {
		return instances.get(a);
	}

	public double m_22181_(Attribute a) {
		return instances.get(a).m_22135_();
	}
}
