/*
 * Runs one server tick of a hovering mortar construct's attack cycle. It keeps all its timers as
 * doubles in the entity's persistent data, so they carry over from tick to tick. While the
 * construct has a target, it first counts PrimeAbility up until it becomes Primed. It then counts
 * PrimeCharge and fires a shell that matches its material, with Endlag spacing the shots and
 * WarningPling timing a warning at the target. After three shots every counter except WarningPling
 * is reset and charging starts over, while each tick also faces the target and lifts the construct
 * above it.
 */
package net.solratro.procedures;

import net.solratro.entity.CopperExplosiveEntity;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.DiamondExplosiveEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.GoldenExplosiveEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.IronExplosiveEntity;
import net.solratro.entity.IronMortarEntity;
import net.solratro.entity.NetheriteExplosiveEntity;
import net.solratro.entity.NetheriteMortarEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperConstructTickUpdateProcedure {
	/**
	 * x, y and z are the construct's position and anchor its particles, firing sound and shell
	 * spawn point, while the aim maths further down reads the construct's own coordinates instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server side changes state, and a dead construct does nothing, so every counter
		// freezes while either check fails.
		if (!world.m_5776_() && entity.m_6084_()) {
			// The effect lasts 2 ticks at amplifier 1, with no ambient flag and no visible
			// particles; because it is reapplied every tick, it stays on only while this procedure
			// keeps running.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 1, false, false));
			// Every step below needs a target, read afresh from the Mob each time, so an entity
			// that is not a Mob counts as having none.
			if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null) {
				// Turning the eyes toward the target each tick also sets the look direction that
				// places the second warning particle further down.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
				// A missing boolean tag reads as false, so a fresh construct starts in the
				// charging branch at the bottom.
				if ((entity.getPersistentData().m_128471_("Primed"))) {
					if ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) != null) {
						// PrimeCharge counts primed ticks; a missing double tag reads as 0, so the
						// first primed tick stores 1.
						entity.getPersistentData().m_128347_("PrimeCharge", ((entity.getPersistentData().m_128459_("PrimeCharge")) + 1));
						// Endlag ticks down between shots and WarningPling falls in step with it,
						// so both stop moving once Endlag reaches 0.
						if (entity.getPersistentData().m_128459_("Endlag") > 0) {
							entity.getPersistentData().m_128347_("Endlag", ((entity.getPersistentData().m_128459_("Endlag")) - 1));
							entity.getPersistentData().m_128347_("WarningPling", ((entity.getPersistentData().m_128459_("WarningPling")) - 1));
						}
						// hover upward until well above the target
						if (!((entity.m_20186_() - (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20186_()) > 2.5)) {
							// Only the vertical speed is overwritten, with 0.05 per tick, and
							// horizontal speed is kept; once the gap to the target passes 2.5
							// blocks this line stops setting it.
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.05, entity.m_20184_().m_7094_()));
						}
						// One particle per primed tick, spread 0.2 on each axis at speed 0.02,
						// marks a point one block above the construct.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 1, 0.2, 0.2, 0.2, 0.02);
						// warn the target shortly before a shot
						if (((entity.getPersistentData().m_128459_("WarningPling")) == 10) || ((entity.getPersistentData().m_128459_("PrimeCharge")) == 70)) {
							// The chime plays at the target's block position, not the construct's,
							// at volume 1 and pitch 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// One warning particle appears one block above the target's feet,
							// spread 0.2 on each axis with zero speed.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20185_(), ((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20186_() + 1), (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20189_(), 1, 0.2, 0.2, 0.2, 0);
							// A second warning particle, with no spread, sits 1.15 blocks along
							// the construct's look vector from a point 1.5 blocks above its
							// position.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), (x + entity.m_20154_().f_82479_ * 1.15), (y + 1.5 + entity.m_20154_().f_82480_ * 1.15), (z + entity.m_20154_().f_82481_ * 1.15), 1, 0, 0, 0, 0);
						}
						// fire the mortar shell matching this construct's material
						if ((entity.getPersistentData().m_128459_("PrimeCharge")) > 80 && entity.getPersistentData().m_128459_("Endlag") == 0) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The firing sound plays at the construct's own block
									// position, at volume 2, louder than the chime.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:mortarshots")), SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:mortarshots")), SoundSource.NEUTRAL, 2, 1, false);
								}
							}
							// The construct turns to face the target once more just before the
							// shell is built.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20189_()));
							// Each of the five blocks below is the same except for the shell class
							// it builds, and only the block whose mortar type matches the
							// construct runs; a construct of none of these types still plays the
							// sound and counts a shot without firing.
							if (entity instanceof CopperMortarEntity && world instanceof ServerLevel projectileLevel) {
								// The anonymous helper builds the shell with the construct as
								// owner, base damage 0, knockback 0 and its own sounds silenced.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new CopperExplosiveEntity(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								// The shell starts 1.5 blocks above the construct, and the launch
								// below uses the raw x and z offsets to the target, speed 1.4 and
								// inaccuracy 6.
								_entityToSpawn.m_6034_(x, (y + 1.5), z);
								// The vertical aim starts from 0.5 below the construct, plus
								// 0.1*(|tx-ex| + 0.1*|tz-ez|), so it rises with the horizontal
								// distances. Example: construct at (0,67,0) and target at
								// (10,64,20) gives 64-66.5 + 0.1*(10+2) = -1.3.
								_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt24 ? _mobEnt24.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt25 ? _mobEnt25.m_5448_() : null).m_20186_() - (entity.m_20186_() - 0.5) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null).m_20185_() - entity.m_20185_()) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_() : null).m_20189_() - entity.m_20189_()))), (entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.4f, 6);
								// Only after position and velocity are set is the shell added to
								// the level, so it appears already in flight.
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Iron constructs fire an iron shell, built and aimed exactly as the
							// copper one.
							if (entity instanceof IronMortarEntity && world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new IronExplosiveEntity(ImprovisedModEntities.IRON_EXPLOSIVE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								_entityToSpawn.m_6034_(x, (y + 1.5), z);
								// Same aim as the copper shell: x and z offsets to the target, a
								// vertical offset lifted by a tenth of the horizontal gaps, speed
								// 1.4 and inaccuracy 6.
								_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt33 ? _mobEnt33.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt34 ? _mobEnt34.m_5448_() : null).m_20186_() - (entity.m_20186_() - 0.5) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt35 ? _mobEnt35.m_5448_() : null).m_20185_() - entity.m_20185_()) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt36 ? _mobEnt36.m_5448_() : null).m_20189_() - entity.m_20189_()))), (entity instanceof Mob _mobEnt37 ? _mobEnt37.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.4f, 6);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Golden constructs fire a golden shell with the same owner, zero
							// damage, zero knockback and silent settings.
							if (entity instanceof GoldenMortarEntity && world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new GoldenExplosiveEntity(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								_entityToSpawn.m_6034_(x, (y + 1.5), z);
								_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt42 ? _mobEnt42.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt43 ? _mobEnt43.m_5448_() : null).m_20186_() - (entity.m_20186_() - 0.5) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt44 ? _mobEnt44.m_5448_() : null).m_20185_() - entity.m_20185_()) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt45 ? _mobEnt45.m_5448_() : null).m_20189_() - entity.m_20189_()))), (entity instanceof Mob _mobEnt46 ? _mobEnt46.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.4f, 6);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Netherite constructs fire a netherite shell built and launched the
							// same way.
							if (entity instanceof NetheriteMortarEntity && world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new NetheriteExplosiveEntity(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								_entityToSpawn.m_6034_(x, (y + 1.5), z);
								_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt51 ? _mobEnt51.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt52 ? _mobEnt52.m_5448_() : null).m_20186_() - (entity.m_20186_() - 0.5) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt53 ? _mobEnt53.m_5448_() : null).m_20185_() - entity.m_20185_()) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt54 ? _mobEnt54.m_5448_() : null).m_20189_() - entity.m_20189_()))), (entity instanceof Mob _mobEnt55 ? _mobEnt55.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.4f, 6);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Diamond constructs fire a diamond shell, the last of the five
							// material checks.
							if (entity instanceof DiamondMortarEntity && world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new DiamondExplosiveEntity(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								_entityToSpawn.m_6034_(x, (y + 1.5), z);
								_entityToSpawn.m_6686_((entity instanceof Mob _mobEnt60 ? _mobEnt60.m_5448_() : null).m_20185_() - entity.m_20185_(), (entity instanceof Mob _mobEnt61 ? _mobEnt61.m_5448_() : null).m_20186_() - (entity.m_20186_() - 0.5) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt62 ? _mobEnt62.m_5448_() : null).m_20185_() - entity.m_20185_()) + 0.1 * (Math.abs((entity instanceof Mob _mobEnt63 ? _mobEnt63.m_5448_() : null).m_20189_() - entity.m_20189_()))), (entity instanceof Mob _mobEnt64 ? _mobEnt64.m_5448_() : null).m_20189_() - entity.m_20189_(), 1.4f, 6);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Endlag 20 sets a 20-tick gap before the next shot, and WarningPling
							// copies it so that the warning check matches 10 ticks later.
							entity.getPersistentData().m_128347_("Endlag", 20);
							entity.getPersistentData().m_128347_("WarningPling", (entity.getPersistentData().m_128459_("Endlag")));
							// Shots grows by one on every firing tick, even when no shell class
							// matched the construct.
							entity.getPersistentData().m_128347_("Shots", ((entity.getPersistentData().m_128459_("Shots")) + 1));
						}
						// a volley ends after three shots
						if ((entity.getPersistentData().m_128459_("Shots")) >= 3) {
							entity.getPersistentData().m_128379_("Primed", (false));
							entity.getPersistentData().m_128347_("Shots", 0);
							entity.getPersistentData().m_128347_("PrimeCharge", 0);
							entity.getPersistentData().m_128347_("Endlag", 0);
							entity.getPersistentData().m_128347_("PrimeAbility", 0);
						}
					} else {
						entity.getPersistentData().m_128379_("Primed", (false));
						entity.getPersistentData().m_128347_("Endlag", 0);
						entity.getPersistentData().m_128347_("PrimeCharge", 0);
						entity.getPersistentData().m_128347_("Shots", 0);
						entity.getPersistentData().m_128347_("PrimeAbility", 0);
					}
				} else {
					// charge up until the construct becomes primed
					entity.getPersistentData().m_128347_("PrimeAbility", ((entity.getPersistentData().m_128459_("PrimeAbility")) + 1));
					// Priming takes 121 targeted ticks from 0, since the count must exceed 120,
					// and it is zeroed again so it is fresh when the volley ends.
					if ((entity.getPersistentData().m_128459_("PrimeAbility")) > 120) {
						entity.getPersistentData().m_128347_("PrimeAbility", 0);
						entity.getPersistentData().m_128379_("Primed", (true));
					}
					// While charging, a different particle marks the construct one block up, with
					// the same spread and speed as the primed one.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 1, 0.2, 0.2, 0.2, 0.02);
				}
			} else {
				if (entity.getPersistentData().m_128459_("PrimeAbility") == 0)
					entity.getPersistentData().m_128347_("PrimeAbility", ((entity.getPersistentData().m_128459_("PrimeAbility")) - 2));
			}
		}
	}
}
