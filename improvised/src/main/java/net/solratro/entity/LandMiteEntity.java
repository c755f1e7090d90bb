/*
 * Shared base for land mites. Goals come from ConstructGoals.mite, LandMiteProcedureProcedure runs
 * at its position every tick, MortarLootProcedure runs in m_6667_, and attributes are taken from
 * CopperMortarEntity.
 */
package net.solratro.entity;

import net.solratro.procedures.LandMiteProcedureProcedure;
import net.solratro.procedures.MortarLootProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class LandMiteEntity extends Monster {
	protected LandMiteEntity(EntityType<? extends LandMiteEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		ConstructGoals.mite(this, f_21345_, f_21346_);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after the base handling, at the entity's position at that moment; mites reuse the
		// mortar loot procedure and have no loot procedure of their own.
		MortarLootProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		LandMiteProcedureProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
