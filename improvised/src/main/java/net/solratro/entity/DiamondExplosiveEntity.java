/*
 * Behaves like CopperExplosiveEntity and runs the same hit procedure, but under the
 * DIAMOND_EXPLOSIVE entity type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DiamondExplosiveEntity extends CopperExplosiveEntity {
	public DiamondExplosiveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), world);
	}

	public DiamondExplosiveEntity(EntityType<DiamondExplosiveEntity> type, Level world) {
		super(type, world);
	}

	public DiamondExplosiveEntity(EntityType<DiamondExplosiveEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Hides the parent's static shoot with the same signature, so callers must name this class;
	 * calling CopperExplosiveEntity.shoot would spawn a copper explosive instead.
	 */
	public static DiamondExplosiveEntity shoot(Level world, LivingEntity entity, float power) {
		return shoot(world, entity, power, new DiamondExplosiveEntity(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), entity, world));
	}
}
