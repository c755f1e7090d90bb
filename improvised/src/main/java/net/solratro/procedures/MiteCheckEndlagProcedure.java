/*
 * Reports true only on the server when neither PrimeActiveAbility nor PrimeEndlag is positive, the
 * same idle state in which LandMiteProcedureProcedure lets a mite charge and jump; a null entity
 * gives false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MiteCheckEndlagProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (!world.m_5776_() && !(entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0)
				&& !(entity.getPersistentData().m_128459_("PrimeEndlag") > 0)) {
			return true;
		}
		return false;
	}
}
