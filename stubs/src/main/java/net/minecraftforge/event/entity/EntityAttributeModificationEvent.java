// Stand-in for Forge's EntityAttributeModificationEvent (host stand-in, not the game): collects attributes added to existing types.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	private final Map<EntityType<? extends LivingEntity>, List<Attribute>> added = new LinkedHashMap<>();

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		// A repeated attribute is listed twice here, while Forge's builder keeps one entry per
		// attribute.
		added.computeIfAbsent(entityType, k -> new ArrayList<>()).add(attribute);
	}

	public Map<EntityType<? extends LivingEntity>, List<Attribute>> getAdded() {
		return added;
	}
}
