/*
 * Decides whether a netherite mechanical entity may spawn, requiring the DO_MORTAR_SPAWNING rule,
 * the level key Level.f_46429_, and a height, floor or biome condition.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NetheriteMechanicalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean IsNether = false;
		if (world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)) {
			// An accessor that is not a Level is treated as having key Level.f_46428_.
			IsNether = (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_;
			// Example: y = 120 is outside 8 to 119, so it passes only over Blocks.f_50197_ or in
			// nether_wastes.
			if (((y >= 8 && y <= 119) || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50197_ || world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("nether_wastes"))) && IsNether)
				return true;
			return false;
		}
		return false;
	}
}
