/*
 * An arrow-based explosive that runs CopperExplosiveHitProcedure at its position after either an
 * entity hit or a block hit. It also hosts the shared shoot helper that the other explosives and
 * thrown projectiles use to aim and spawn. Subclasses change only the registered type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.CopperExplosiveHitProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class CopperExplosiveEntity extends AbstractArrow {
	public CopperExplosiveEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), world);
	}

	/**
	 * The wildcard type lets subclasses pass their own entity types through these constructors.
	 */
	public CopperExplosiveEntity(EntityType<? extends CopperExplosiveEntity> type, Level world) {
		super(type, world);
	}

	public CopperExplosiveEntity(EntityType<? extends CopperExplosiveEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The entity hit and the block hit call the same procedure, so both kinds of impact have
		// the same effect.
		CopperExplosiveHitProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		CopperExplosiveHitProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static CopperExplosiveEntity shoot(Level world, LivingEntity entity, float power) {
		return shoot(world, entity, power, new CopperExplosiveEntity(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), entity, world));
	}

	/**
	 * Aims along the shooter's m_20154_() components, passing power and 0 as the last two
	 * arguments, then calls m_20225_(true), and only then adds the projectile to the world.
	 * Returns the same instance it was given.
	 */
	protected static <T extends AbstractArrow> T shoot(Level world, LivingEntity entity, float power, T entityarrow) {
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power, 0);
		entityarrow.m_20225_(true);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
