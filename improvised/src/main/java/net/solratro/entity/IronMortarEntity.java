/*
 * A mortar built on MortarEntity. Its init registers on-ground spawning for IRON_MORTAR, judged by
 * IronMortarNaturalEntitySpawningConditionProcedure.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.IronMortarNaturalEntitySpawningConditionProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class IronMortarEntity extends MortarEntity {
	public IronMortarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.IRON_MORTAR.get(), world);
	}

	public IronMortarEntity(EntityType<IronMortarEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		// Unlike the other placements, only the level and the y coordinate reach the condition, so
		// x and z cannot affect whether an iron mortar spawns.
		SpawnPlacements.m_21754_(ImprovisedModEntities.IRON_MORTAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> IronMortarNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123342_()));
	}
}
