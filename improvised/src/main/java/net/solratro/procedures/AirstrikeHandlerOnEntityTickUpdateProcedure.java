/*
 * Drives a handler entity that drops missiles around itself, keeping all of its state as counters
 * in its persistent data. An unset key reads as zero. The first 50 calls only raise IMDelay. After
 * that, each call raises IMProcRate and IMTime, and whenever IMProcRate passes IMMaxProcRate a
 * launch round begins. In a round, the code seeks a spot with open sky high above the handler,
 * fires a downward missile from it, then chimes and shows a warning particle at the handler's own
 * height. Counting happens only on the server.
 */
package net.solratro.procedures;

import net.solratro.entity.AirstrikeMissleEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirstrikeHandlerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold the chosen launch spot. The chime and particle use the handler's own y, not
		// Y.
		double X = 0;
		double Y = 0;
		double Z = 0;
		if (!world.m_5776_()) {
			// Until IMDelay reaches 50, IMTime stays 0, so the removal check below cannot fire
			// during the delay.
			if (entity.getPersistentData().m_128459_("IMDelay") >= 50) {
				entity.getPersistentData().m_128347_("IMProcRate", (entity.getPersistentData().m_128459_("IMProcRate") + 1));
				entity.getPersistentData().m_128347_("IMTime", (entity.getPersistentData().m_128459_("IMTime") + 1));
				// IMProcRate resets once it exceeds IMMaxProcRate. The first round comes on the 5th
				// call, and each round draws the next rate from 4 to 6, a round every 5th to 7th call.
				if (entity.getPersistentData().m_128459_("IMMaxProcRate") < entity.getPersistentData().m_128459_("IMProcRate")) {
					entity.getPersistentData().m_128347_("IMProcRate", 0);
					entity.getPersistentData().m_128347_("IMMaxProcRate", Mth.m_216271_(RandomSource.m_216327_(), 4, 6));
					// Try up to 10 random spots above the handler until one with open sky is found
					for (int index0 = 0; index0 < 10; index0++) {
						// X and Z get whole offsets from -5 to 5. Y lands 40 to 50 above the
						// handler, so missiles start well above it.
						X = x + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						Z = z + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						Y = y + 45 + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						// If all 10 tries fail, the round passes with no missile, sound or
						// particle. IMProcRate was already reset, so the next round still arrives
						// on schedule.
						if (world.m_46861_(BlockPos.m_274561_(X, Y, Z))) {
							{
								if ((world instanceof ServerLevel projectileLevel)) {
									// The helper builds the missile with damage 20 and knockback 0
									// passed as its named arguments, then calls m_20225_ with
									// true.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, float damage, int knockback) {
											AbstractArrow entityToSpawn = new AirstrikeMissleEntity(ImprovisedModEntities.AIRSTRIKE_MISSLE.get(), level);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, 20, 0);
									_entityToSpawn.m_6034_(X, Y, Z);
									// The missile is aimed along (0, -1, 0), straight down, with a
									// random value from 1 to 1.5 and 15 as the last two arguments.
									_entityToSpawn.m_6686_(0, -1, 0, (float) (1 + Mth.m_216263_(RandomSource.m_216327_(), 0, 0.5)), 15);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The chime uses X and Z from the chosen spot but the
									// handler's y, so it sounds level with the handler under the
									// missile's column.
									_level.m_5594_(null, BlockPos.m_274561_(X, y, Z),
											ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("improvised:warningchime")),
											SoundSource.NEUTRAL, 2, 1.2f);
								} else {
									_level.m_7785_(X, y, Z,
											ForgeRegistries.SOUND_EVENTS.getValue(
													new ResourceLocation("improvised:warningchime")),
											SoundSource.NEUTRAL, 2, 1.2f, false);
								}
							}
							{
								if ((world instanceof ServerLevel _level))
									_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), X, y + 1.5, Z, 1, 0, 0, 0, 0);
							}
							break;
						}
					}
				}
			} else {
				// This is rewritten to 4 on every delay call, so the first round always uses 4,
				// whatever value was stored before.
				entity.getPersistentData().m_128347_("IMMaxProcRate", 4);
				entity.getPersistentData().m_128347_("IMDelay", (entity.getPersistentData().m_128459_("IMDelay") + 1));
			}
		}
		// Removed once IMTime passes 80, i.e. 81 calls after the delay, giving 11 to 16 launch
		// rounds.
		if (entity.getPersistentData().m_128459_("IMTime") > 80 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
