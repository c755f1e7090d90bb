/*
 * Netherite tier of CopperExplosiveEntity, adding only constructors bound to NETHERITE_EXPLOSIVE
 * and a shoot factory; everything else is inherited.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NetheriteExplosiveEntity extends CopperExplosiveEntity {
	public NetheriteExplosiveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), world);
	}

	public NetheriteExplosiveEntity(EntityType<NetheriteExplosiveEntity> type, Level world) {
		super(type, world);
	}

	public NetheriteExplosiveEntity(EntityType<NetheriteExplosiveEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	public static NetheriteExplosiveEntity shoot(Level world, LivingEntity entity, float power) {
		// Builds the projectile with the shooter passed in, then gives it and the power to the
		// inherited four-argument shoot and returns that call's result.
		return shoot(world, entity, power, new NetheriteExplosiveEntity(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), entity, world));
	}
}
