/*
 * Shared base for the artiface monsters. Goal setup is delegated to ConstructGoals.artiface,
 * ArtifaceProcedureProcedure runs at the entity's position every tick, and attributes are borrowed
 * from CopperMortarEntity.
 */
package net.solratro.entity;

import net.solratro.procedures.ArtifaceProcedureProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class ArtifaceEntity extends Monster {
	protected ArtifaceEntity(EntityType<? extends ArtifaceEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Called after super, so the construct goals are added to the same two selectors after the
		// base registration.
		ConstructGoals.artiface(this, f_21345_, f_21346_);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		ArtifaceProcedureProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
