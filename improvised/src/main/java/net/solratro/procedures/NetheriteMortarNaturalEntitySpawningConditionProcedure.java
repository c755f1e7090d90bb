/*
 * Decides whether a netherite mortar may spawn naturally, requiring y in 8 to 119 inclusive, the
 * DO_MORTAR_SPAWNING check, and a level key equal to Level.f_46429_.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class NetheriteMortarNaturalEntitySpawningConditionProcedure {

	public static boolean execute(LevelAccessor world, double y) {
		// Unlike the target, the fallback for a non-Level accessor is Level.f_46428_, so such an
		// accessor passes only if that equals f_46429_.
		if ((y >= 8 && y <= 119) && world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING) && (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
			return true;
		}
		return false;
	}
}
