/*
 * Reports true only on the server while PrimeEndlag is positive, the pause after a land mite
 * detonates; a null entity gives false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MiteCheckDisabledProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!world.m_5776_() && entity.getPersistentData().m_128459_("PrimeEndlag") > 0) {
			return true;
		}
		return false;
	}
}
