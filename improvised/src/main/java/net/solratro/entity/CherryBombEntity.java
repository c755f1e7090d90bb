/*
 * An arrow-based bomb that, after the base hit handling, runs separate procedures for entity hits
 * and block hits and spawns particles each tick while f_36703_ is false. Both hit procedures
 * receive its level, its position and the m_19749_() result. Once the flag is set, the bomb
 * removes itself.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.CherryBombHitsEntityProcedure;
import net.solratro.procedures.CherryBombParticlesProcedure;
import net.solratro.procedures.CherryBombProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class CherryBombEntity extends AbstractArrow {
	public CherryBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.CHERRY_BOMB.get(), world);
	}

	public CherryBombEntity(EntityType<CherryBombEntity> type, Level world) {
		super(type, world);
	}

	public CherryBombEntity(EntityType<CherryBombEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The entity-hit procedure takes this bomb before m_19749_(), while the block-hit
		// procedure below takes them the other way round, so keep each order when editing.
		CherryBombHitsEntityProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this, m_19749_());
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		CherryBombProjectileHitsBlockProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), m_19749_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Particles are produced only on ticks where f_36703_ is false; the first tick that sees
		// it true discards the bomb instead.
		if (f_36703_)
			m_146870_();
		else
			CherryBombParticlesProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());
	}

	public static CherryBombEntity shoot(Level world, LivingEntity entity, float power) {
		return CopperExplosiveEntity.shoot(world, entity, power, new CherryBombEntity(ImprovisedModEntities.CHERRY_BOMB.get(), entity, world));
	}
}
