/*
 * Decides whether an iron mortar may spawn naturally: y must lie in -64 to 56 inclusive, the
 * DO_MORTAR_SPAWNING check must pass, and the level key must equal Level.f_46428_.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IronMortarNaturalEntitySpawningConditionProcedure {

	public static boolean execute(LevelAccessor world, double y) {
		// An accessor that is not a Level defaults to Level.f_46428_ and so passes the key test; y
		// = 56.5 fails the range.
		if ((y >= -64 && y <= 56) && world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING) && (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			return true;
		}
		return false;
	}
}
