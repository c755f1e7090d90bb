/*
 * Returns true only when neither AirDashTime nor WarningTime in the entity's persistent data is
 * positive. A null entity gives false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;

public class ArtifaceConditionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getPersistentData().m_128459_("AirDashTime") > 0) || (entity.getPersistentData().m_128459_("WarningTime") > 0))) {
			return false;
		}
		return true;
	}
}
