/*
 * Handles a missile hitting a block. On the server it sets off two explosions centred on the
 * missile's own position. On either side it emits a random number of paired particle bursts, one
 * at the reported hit coordinates and one at the missile.
 */
package net.solratro.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AirstrikeMissleProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The first explosion has strength 5 with interaction NONE. The second has strength 2 with
		// TNT. Both ignore the x, y, z arguments.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, Level.ExplosionInteraction.NONE);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 2, Level.ExplosionInteraction.TNT);
		}
		// The cast truncates the random double, so a draw of 11.7 gives 11 rounds of both
		// particles.
		int count = (int) Mth.m_216263_(RandomSource.m_216327_(), 5, 12);
		for (int index0 = 0; index0 < count; index0++) {
			{
				if ((world instanceof ServerLevel _level))
					_level.m_8767_(ParticleTypes.f_123778_, x, y, z, 1, 2, 2, 2, 0);
			}
			{
				if ((world instanceof ServerLevel _level))
					_level.m_8767_(ParticleTypes.f_123747_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
			}
		}
	}
}
