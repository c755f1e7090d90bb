/*
 * Returns true only for a non-null entity whose "Primed" persistent entry reads false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MortarCheckPrimeProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// When m_5776_ is true, the result is false whatever the entity's flag.
		if (!world.m_5776_()) {
			if (!entity.getPersistentData().m_128471_("Primed"))
				return true;
		}
		return false;
	}
}
