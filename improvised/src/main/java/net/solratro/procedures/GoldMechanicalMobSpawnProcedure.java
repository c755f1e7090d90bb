/*
 * Spawn condition gated by the DO_MORTAR_SPAWNING game rule that admits only the Nether and the
 * Overworld. Within those it applies a height, block-below or biome test, and in the Overworld a
 * light test as well.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GoldMechanicalMobSpawnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean IsNetherOrOverworld = false;
		if (world.m_6106_().m_5470_()
				.m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)) {
			// A world that is not a Level is treated as the Overworld here and in every later
			// dimension check.
			if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : Level.f_46428_) == Level.f_46429_
					|| (world instanceof Level _lvl1 ? _lvl1.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				IsNetherOrOverworld = true;
			}
			// In the Overworld the last disjunct always holds, so only the light check below
			// matters. In the Nether one of three things is needed: y in 8–119, Blocks.f_50197_
			// directly underneath, or the nether_wastes biome; y=125 in another biome on another
			// block fails.
			if (((y >= 8 && y <= 119)
					|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50197_
					|| world.m_204166_(BlockPos.m_274561_(x, y, z))
							.m_203373_(new ResourceLocation("nether_wastes"))
					|| (world instanceof Level _lvl2 ? _lvl2.m_46472_() : Level.f_46428_) == Level.f_46428_)
					&& IsNetherOrOverworld) {
				if ((world instanceof Level _lvl3 ? _lvl3.m_46472_() : Level.f_46428_) != Level.f_46428_) {
					return true;
				} else if (world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 2) {
					return true;
				}
			}
		}
		return false;
	}
}
