package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.DiamondMechanicalMobSpawningConditionProcedure;
import net.solratro.procedures.LandMiteProcedureProcedure;
import net.solratro.procedures.MortarLootProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class DiamondLandMiteEntity extends Monster {
	public DiamondLandMiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.DIAMOND_LAND_MITE.get(), world);
	}

	public DiamondLandMiteEntity(EntityType<DiamondLandMiteEntity> type, Level world) {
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
		MortarLootProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		LandMiteProcedureProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
	}

	public static void init() {
		SpawnPlacements.m_21754_(ImprovisedModEntities.DIAMOND_LAND_MITE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> DiamondMechanicalMobSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return CopperMortarEntity.createAttributes();
	}
}
