/*
 * Behaves like CopperExplosiveEntity and runs the same hit procedure, but registered under the
 * GOLDEN_EXPLOSIVE entity type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GoldenExplosiveEntity extends CopperExplosiveEntity {
	public GoldenExplosiveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), world);
	}

	public GoldenExplosiveEntity(EntityType<GoldenExplosiveEntity> type, Level world) {
		super(type, world);
	}

	public GoldenExplosiveEntity(EntityType<GoldenExplosiveEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Hides the parent's static shoot with the same signature, so callers must name this class;
	 * CopperExplosiveEntity.shoot would spawn a copper explosive instead.
	 */
	public static GoldenExplosiveEntity shoot(Level world, LivingEntity entity, float power) {
		return shoot(world, entity, power, new GoldenExplosiveEntity(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), entity, world));
	}
}
