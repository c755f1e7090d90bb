/*
 * Returns true only when the entity's ExplosiveUseDuration is at least 19. This is the same
 * threshold AllowAirstrikeUseProcedure applies. A null entity gives false.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;

public class AllowExplosiveUseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ImprovisedModVariables.PlayerVariables())).ExplosiveUseDuration >= 19)) {
			return true;
		}
		return false;
	}
}
