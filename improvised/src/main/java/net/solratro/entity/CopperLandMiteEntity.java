/*
 * A land mite whose behaviour comes from LandMiteEntity. Its init registers on-ground spawn
 * placement for its type, and CopperMechanicalSpawnConditionProcedure decides each spawn from the
 * block coordinates.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.CopperMechanicalSpawnConditionProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class CopperLandMiteEntity extends LandMiteEntity {
	public CopperLandMiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.COPPER_LAND_MITE.get(), world);
	}

	public CopperLandMiteEntity(EntityType<CopperLandMiteEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		// Calls get() on COPPER_LAND_MITE, so this must run after the type is registered; the
		// entity type, reason and random passed to the check are ignored.
		SpawnPlacements.m_21754_(ImprovisedModEntities.COPPER_LAND_MITE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> CopperMechanicalSpawnConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}
}
