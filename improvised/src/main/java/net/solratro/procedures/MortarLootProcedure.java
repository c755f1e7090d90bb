/*
 * Drops loot at a given position for a dead or removed mechanical entity, choosing the loot table
 * by material. Each of the five material blocks accepts the mortar class or the land mite class of
 * that material. It then rolls improvised:<material>_mechanical_loot and spawns every resulting
 * stack as an item entity at x, y and z. Nothing happens for a null entity, an unmatched class, or
 * a level without a server.
 */
package net.solratro.procedures;

import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.IronMortarEntity;
import net.solratro.entity.NetheriteLandMiteEntity;
import net.solratro.entity.NetheriteMortarEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class MortarLootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The loot table is resolved by id through the level's server. It is rolled with
		// parameters built from the level under LootContextParamSets.f_81410_, so an empty roll
		// spawns nothing. The m_5776_ and server checks come first because the builder casts world
		// to ServerLevel.
		if ((entity instanceof CopperMortarEntity || entity instanceof CopperLandMiteEntity) && !world.m_5776_() && world.m_7654_() != null) {
			for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("improvised:copper_mechanical_loot")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
				if (world instanceof ServerLevel _level) {
					// Each stack becomes its own item entity at the exact given coordinates, with
					// no random offset.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
					// Calls m_32010_ with 10 on every drop before it is added to the level, the
					// same for all five materials.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The material blocks are separate ifs, not else-ifs. An entity that is an instance of
		// more than one listed class would roll every matching table.
		if ((entity instanceof GoldLandMiteEntity || entity instanceof GoldenMortarEntity) && !world.m_5776_() && world.m_7654_() != null) {
			for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("improvised:golden_mechanical_loot")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if ((entity instanceof IronMortarEntity || entity instanceof IronLandMiteEntity) && !world.m_5776_() && world.m_7654_() != null) {
			for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("improvised:iron_mechanical_loot")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The same pattern as copper, with the diamond table. Only the entity classes and the
		// table id differ between the blocks.
		if ((entity instanceof DiamondLandMiteEntity || entity instanceof DiamondMortarEntity) && !world.m_5776_() && world.m_7654_() != null) {
			for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("improvised:diamond_mechanical_loot")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The netherite block also accepts NetheriteLandMiteEntity, so both netherite variants
		// share one table.
		if ((entity instanceof NetheriteLandMiteEntity || entity instanceof NetheriteMortarEntity) && !world.m_5776_() && world.m_7654_() != null) {
			for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("improvised:netherite_mechanical_loot")).m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_))) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
