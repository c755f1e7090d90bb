/*
 * Decides whether a copper mortar may spawn, with y in 16 to 112 inclusive, the DO_MORTAR_SPAWNING
 * check, and a level key equal to Level.f_46428_. Two overloads share these tests, and the
 * positional one adds a limit on m_46803_ at the block.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpawnaCopperMortarSpawningConditionProcedure {

	/**
	 * Height-only form; y = 112.0 passes and y = 112.5 fails, since both bounds are inclusive.
	 */
	public static boolean execute(LevelAccessor world, double y) {
		if ((y >= 16 && y <= 112) && world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING) && (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			return true;
		}
		return false;
	}

	/**
	 * The block position is built from the double coordinates, and m_46803_ there must be at most
	 * 2, so a value of 3 rejects the spawn.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (y >= 16 && y <= 112 && world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)
				&& (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_ && world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 2)
			return true;
		return false;
	}
}
