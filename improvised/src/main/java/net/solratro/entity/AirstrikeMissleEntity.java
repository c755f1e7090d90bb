/*
 * An arrow-based projectile with no pickup item. After the base block-hit handling it runs
 * AirstrikeMissleProjectileHitsBlockProcedure at its own position, and it removes itself once
 * f_36703_ is set.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.AirstrikeMissleProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PlayMessages;

public class AirstrikeMissleEntity extends AbstractArrow {
	public AirstrikeMissleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.AIRSTRIKE_MISSLE.get(), world);
	}

	public AirstrikeMissleEntity(EntityType<AirstrikeMissleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Position is read after the base handler returns, so the procedure sees whatever
		// coordinates that handler leaves.
		AirstrikeMissleProjectileHitsBlockProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the base tick, so the entity is discarded on the same tick that the base
		// tick sets the flag.
		if (f_36703_)
			m_146870_();
	}
}
