/*
 * Spawn condition that passes only when DO_MORTAR_SPAWNING is on, y lies in [-64, 56], the world
 * is the Overworld (a non-Level counts as one) and m_46803_ at the position is at most 3.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IronMechanicalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_6106_().m_5470_()
				.m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)
				&& y >= -64 && y <= 56
				&& ((world instanceof Level _lvl2 ? _lvl2.m_46472_() : Level.f_46428_) == Level.f_46428_
						&& world.m_46803_(
								BlockPos.m_274561_(x, y, z)) <= 3)) {
			return true;
		}
		return false;
	}
}
