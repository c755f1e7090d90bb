/*
 * Behaves like CopperExplosiveEntity and runs the same hit procedure, but registered under the
 * IRON_EXPLOSIVE entity type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronExplosiveEntity extends CopperExplosiveEntity {
	public IronExplosiveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.IRON_EXPLOSIVE.get(), world);
	}

	public IronExplosiveEntity(EntityType<IronExplosiveEntity> type, Level world) {
		super(type, world);
	}

	public IronExplosiveEntity(EntityType<IronExplosiveEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Hides the parent's static shoot, so callers must name this class;
	 * CopperExplosiveEntity.shoot would spawn a copper explosive instead.
	 */
	public static IronExplosiveEntity shoot(Level world, LivingEntity entity, float power) {
		return shoot(world, entity, power, new IronExplosiveEntity(ImprovisedModEntities.IRON_EXPLOSIVE.get(), entity, world));
	}
}
