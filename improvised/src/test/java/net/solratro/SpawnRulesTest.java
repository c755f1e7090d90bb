/*
 * Checks the natural spawn rules registered for mortars and land mites through SpawnPlacements,
 * against the Host's overworld and its nether level. may sets the level's light, then queries one
 * fixed column at height y, and range probes only the four boundary heights of a band. The tests
 * combine height bands, light caps, nether biome and block branches, and the DO_MORTAR_SPAWNING
 * game rule that gates every rule.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModGameRules;

class SpawnRulesTest {
	/**
	 * JUnit builds a new instance per test method by default, so light, biome and block changes
	 * don't carry between tests.
	 */
	final Host host = new Host();
	final ServerLevel world = host.level, nether = host.server.m_129880_(Level.f_46429_);

	boolean may(EntityType<?> type, ServerLevel level, int y, int light) {
		// The light stays on the level until the next call, so every query sets it first.
		level.setLight(light);
		return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(5, y, -3), level.f_46441_);
	}

	/**
	 * Only boundaries are probed: lo 16 and hi 112 query 15, 16, 112 and 113, leaving heights
	 * inside the band untested.
	 */
	void range(EntityType<?> type, ServerLevel level, int light, int lo, int hi) {
		assertFalse(may(type, level, lo - 1, light), type + " below " + lo);
		assertTrue(may(type, level, lo, light), type + " at " + lo);
		assertTrue(may(type, level, hi, light), type + " at " + hi);
		assertFalse(may(type, level, hi + 1, light), type + " above " + hi);
	}

	@Test
	void registeredRuleAnswersThroughTheHost() {
		assertTrue(may(ImprovisedModEntities.COPPER_MORTAR.get(), world, 64, 15));
		assertFalse(may(ImprovisedModEntities.COPPER_MORTAR.get(), world, 120, 15));
	}

	@Test
	void heightOnlyMortarRules() {
		range(ImprovisedModEntities.COPPER_MORTAR.get(), world, 15, 16, 112);
		range(ImprovisedModEntities.IRON_MORTAR.get(), world, 15, -64, 56);
		range(ImprovisedModEntities.NETHERITE_MORTAR.get(), nether, 15, 8, 119);
		assertFalse(may(ImprovisedModEntities.COPPER_MORTAR.get(), nether, 64, 0));
		assertFalse(may(ImprovisedModEntities.IRON_MORTAR.get(), nether, 0, 0));
		assertFalse(may(ImprovisedModEntities.NETHERITE_MORTAR.get(), world, 64, 0));
	}

	@Test
	void darkOverworldRules() {
		for (EntityType<?> t : List.of(ImprovisedModEntities.DIAMOND_MORTAR.get(), ImprovisedModEntities.DIAMOND_LAND_MITE.get())) {
			range(t, world, 3, -63, 14);
			assertFalse(may(t, world, 0, 4));
			assertFalse(may(t, nether, 0, 0));
		}
		range(ImprovisedModEntities.COPPER_LAND_MITE.get(), world, 2, -64, 112);
		assertFalse(may(ImprovisedModEntities.COPPER_LAND_MITE.get(), world, 0, 3));
		assertFalse(may(ImprovisedModEntities.COPPER_LAND_MITE.get(), nether, 0, 0));
		range(ImprovisedModEntities.IRON_LAND_MITE.get(), world, 3, -64, 56);
		assertFalse(may(ImprovisedModEntities.IRON_LAND_MITE.get(), world, 0, 4));
		assertFalse(may(ImprovisedModEntities.IRON_LAND_MITE.get(), nether, 0, 0));
	}

	/**
	 * In crimson_forest the band is 8 to 119, but a block at y 149 lets 150, directly above it,
	 * pass while 151 fails. In nether_wastes even 200 passes. The biome is reset first, so a
	 * second call in one test works, though the placed block stays.
	 */
	void netherBranches(EntityType<?> type) {
		nether.setBiome(new ResourceLocation("crimson_forest"));
		range(type, nether, 15, 8, 119);
		nether.m_46597_(new BlockPos(5, 149, -3), Blocks.f_50197_.m_49966_());
		assertTrue(may(type, nether, 150, 15));
		assertFalse(may(type, nether, 151, 15));
		nether.setBiome(new ResourceLocation("nether_wastes"));
		assertTrue(may(type, nether, 200, 15));
	}

	@Test
	void goldRule() {
		// Gold types have no overworld height limit (-64 and 300 pass at light 2) but refuse light
		// 3.
		for (EntityType<?> t : List.of(ImprovisedModEntities.GOLDEN_MORTAR.get(), ImprovisedModEntities.GOLD_LAND_MITE.get())) {
			assertTrue(may(t, world, -64, 2));
			assertTrue(may(t, world, 300, 2));
			assertFalse(may(t, world, 64, 3));
			netherBranches(t);
		}
	}

	@Test
	void netheriteMiteRule() {
		netherBranches(ImprovisedModEntities.NETHERITE_LAND_MITE.get());
		assertFalse(may(ImprovisedModEntities.NETHERITE_LAND_MITE.get(), world, 64, 0));
	}

	@Test
	void gameRuleStopsEveryRule() {
		List<EntityType<?>> overworld = List.of(ImprovisedModEntities.COPPER_MORTAR.get(), ImprovisedModEntities.GOLDEN_MORTAR.get(), ImprovisedModEntities.IRON_MORTAR.get(),
				ImprovisedModEntities.DIAMOND_MORTAR.get(), ImprovisedModEntities.COPPER_LAND_MITE.get(), ImprovisedModEntities.GOLD_LAND_MITE.get(), ImprovisedModEntities.IRON_LAND_MITE.get(),
				ImprovisedModEntities.DIAMOND_LAND_MITE.get());
		List<EntityType<?>> inNether = List.of(ImprovisedModEntities.NETHERITE_MORTAR.get(), ImprovisedModEntities.NETHERITE_LAND_MITE.get());
		for (boolean on : List.of(true, false)) {
			host.server.m_129900_().m_46170_(ImprovisedModGameRules.DO_MORTAR_SPAWNING).m_46246_(on, host.server);
			// The copper mortar is asked at 20 because its band starts at 16; 10 lies inside every
			// other tested overworld band. At light 0, all pass with the rule on and all fail with
			// it off.
			overworld.forEach(t -> assertEquals(on, may(t, world, t == overworld.get(0) ? 20 : 10, 0), t.toString()));
			inNether.forEach(t -> assertEquals(on, may(t, nether, 64, 0), t.toString()));
		}
	}
}
