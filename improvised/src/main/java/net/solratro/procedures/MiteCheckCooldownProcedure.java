/*
 * Reports true while the ability countdown is running and no endlag is active, on either logical
 * side; a null entity gives false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;

public class MiteCheckCooldownProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0
				&& !(entity.getPersistentData().m_128459_("PrimeEndlag") > 0)) {
			return true;
		}
		return false;
	}
}
