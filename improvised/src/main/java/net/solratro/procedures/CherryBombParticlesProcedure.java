/*
 * Spawns one particle of a fixed type 0.2 above the given point, with all three trailing arguments
 * zero.
 */
package net.solratro.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class CherryBombParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123815_, (x), (y + 0.2), (z), (0), (0), (0));
	}
}
