/*
 * The inverse Primed check of MortarAttackPhaseProcedure: true only when the entity is non-null,
 * m_5776_ is false and Primed is unset, so when m_5776_ is true both return false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MortarFollowPlayerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (!world.m_5776_()) {
			if (!entity.getPersistentData().m_128471_("Primed"))
				return true;
		}
		return false;
	}
}
