/*
 * Allows a spawn only when the mortar spawning game rule is on, y lies in -64 to 112 inclusive,
 * the level is the overworld, and the light level at the block is at most 2.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CopperMechanicalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// An accessor that is not a Level is treated as the overworld, so only the height, game
		// rule and light checks can reject it.
		if ((world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)) && y >= -64 && y <= 112 && ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_ && world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 2)) {
			return true;
		}
		return false;
	}
}
