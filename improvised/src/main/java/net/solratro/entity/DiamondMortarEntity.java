/*
 * A mortar built on MortarEntity. Its init registers on-ground spawning for DIAMOND_MORTAR,
 * checked by the same condition the diamond land mite uses.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.DiamondMechanicalMobSpawningConditionProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class DiamondMortarEntity extends MortarEntity {
	public DiamondMortarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.DIAMOND_MORTAR.get(), world);
	}

	public DiamondMortarEntity(EntityType<DiamondMortarEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		// Needs the registry entry to exist when called, and passes only the block coordinates to
		// the condition, ignoring spawn reason and random.
		SpawnPlacements.m_21754_(ImprovisedModEntities.DIAMOND_MORTAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> DiamondMechanicalMobSpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}
}
