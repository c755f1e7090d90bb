/*
 * Drives a land mite's behaviour each time it is called, using counters in the entity's persistent
 * data as shared state: IMFear, IMJumpCharge, PrimeActiveAbility and PrimeEndlag. While neither
 * PrimeActiveAbility nor PrimeEndlag is positive, a mite with a target charges up and leaps at it
 * when close. A positive PrimeActiveAbility counts down, warns at 5 and detonates at 0, with blast
 * power and self-damage chosen by the mite's class. After a detonation PrimeEndlag is set and must
 * reach 0 before the ability countdown or jumping resume.
 */
package net.solratro.procedures;

import net.solratro.ImprovisedMod;
import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.NetheriteLandMiteEntity;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LandMiteProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All state changes happen only on the server side and only for a living entity.
		if (!world.m_5776_() && entity.m_6084_()) {
			// Fear wears off by one per call and is never pushed below 0 here.
			if (entity.getPersistentData().m_128459_("IMFear") > 0) {
				entity.getPersistentData().m_128347_("IMFear", (entity.getPersistentData().m_128459_("IMFear") - 1));
			}
			// Jumping is suppressed during the ability countdown and during endlag; only a Mob
			// with a target charges.
			if (!(entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0)
					&& !(entity.getPersistentData().m_128459_("PrimeEndlag") > 0)) {
				if ((entity instanceof Mob _entMob ? _entMob.m_5448_() : null) != null) {
					// The threshold is rolled anew between 60 and 120 inclusive on every call. The
					// charge rises by one while it is at or below that roll, so it tops out at
					// 121. Above the roll the jump branch runs instead, and the charge resets only
					// when a jump actually happens.
					if (!(entity.getPersistentData().m_128459_("IMJumpCharge") > Mth.m_216263_(
							RandomSource.m_216327_(), 60, 120))) {
						entity.getPersistentData().m_128347_("IMJumpCharge",
								(entity.getPersistentData().m_128459_("IMJumpCharge") + 1));
					} else {
						// A jump needs ground contact and the sum of the three axis distances to
						// the target to be at most 4.
						if (entity.m_20096_() && !(Math.abs(entity.m_20185_() - (entity instanceof Mob _m0 ? _m0.m_5448_() : null).m_20185_())
								+ Math.abs(entity.m_20186_() - (entity instanceof Mob _m1 ? _m1.m_5448_() : null).m_20186_())
								+ Math.abs(entity.m_20189_() - (entity instanceof Mob _m2 ? _m2.m_5448_() : null).m_20189_()) > 4)) {
							// Facing the target first makes the look vector used for the
							// horizontal push below point toward it.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _m0 ? _m0.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _m1 ? _m1.m_5448_() : null).m_20186_(), (entity instanceof Mob _m2 ? _m2.m_5448_() : null).m_20189_()));
							entity.getPersistentData().m_128347_("IMJumpCharge", 0);
							if (entity.getPersistentData().m_128459_("IMFear") > 0) {
								// A fearful mite leaps away (look × -1.15) with 80% chance and
								// toward the target otherwise. The push is added to the current
								// horizontal velocity while vertical speed is set to 0.5. For
								// example, a mite at rest looking level along +X gets (1.15, 0.5,
								// 0) toward the target or (-1.15, 0.5, 0) away from it.
								if (Math.random() < 0.8) {
									entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * (-1.15))), 0.5,
											(entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * (-1.15)))));
								} else {
									entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.15)), 0.5,
											(entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.15))));
								}
							} else {
								entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 1.15)), 0.5,
										(entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 1.15))));
							}
						}
					}
				}
			}
			// Endlag takes priority: while it counts down, the ability counter is frozen.
			if (entity.getPersistentData().m_128459_("PrimeEndlag") > 0) {
				entity.getPersistentData().m_128347_("PrimeEndlag", (entity.getPersistentData().m_128459_("PrimeEndlag") - 1));
			} else {
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0) {
					entity.getPersistentData().m_128347_("PrimeActiveAbility", (entity.getPersistentData().m_128459_("PrimeActiveAbility") - 1));
					// When the counter has just dropped to 5, five calls before detonation, a
					// warning particle and the improvised:warningchime sound are emitted at the
					// mite.
					if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x,
									(y + 0.5), z, 1, 0, 0, 0, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")),
										SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 0) {
						// The position is saved before the explosion so the delayed task below can
						// restore it.
						entity.getPersistentData().m_128347_("Xcoord", entity.m_20185_());
						entity.getPersistentData().m_128347_("Ycoord", entity.m_20186_());
						entity.getPersistentData().m_128347_("Zcoord", entity.m_20189_());
						// Each class has its own blast power and self-damage: copper 2 and 3, gold
						// and iron 3 and 4.5, diamond 4 and 6, netherite 5 and 7.5. Each blast is
						// credited to the mite and starts no fire.
						if (entity instanceof CopperLandMiteEntity) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_255391_(entity, x, y, z, 2f, false, Level.ExplosionInteraction.MOB);
								}
							}
							// Damage is applied only if health strictly exceeds it; otherwise the
							// mite is discarded. For example, a copper mite at 3 health is removed
							// rather than damaged to 0, and a non-living entity reads -1 and is
							// discarded.
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 3) > 0) {
								entity.m_6469_(new DamageSource(world.m_9598_()
										.m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)), 3);
							} else {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
						if (entity instanceof GoldLandMiteEntity) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_255391_(entity, x, y, z, 3f, false, Level.ExplosionInteraction.MOB);
								}
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 4.5) > 0) {
								entity.m_6469_(new DamageSource(world.m_9598_()
										.m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)), 4.5f);
							} else {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
						if (entity instanceof IronLandMiteEntity) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_255391_(entity, x, y, z, 3f, false, Level.ExplosionInteraction.MOB);
								}
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 4.5) > 0) {
								entity.m_6469_(new DamageSource(world.m_9598_()
										.m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)), 4.5f);
							} else {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
						if (entity instanceof DiamondLandMiteEntity) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_255391_(entity, x, y, z, 4f, false, Level.ExplosionInteraction.MOB);
								}
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 6) > 0) {
								entity.m_6469_(new DamageSource(world.m_9598_()
										.m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)), 6);
							} else {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
						if (entity instanceof NetheriteLandMiteEntity) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_255391_(entity, x, y, z, 5f, false, Level.ExplosionInteraction.MOB);
								}
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 7.5) > 0) {
								entity.m_6469_(new DamageSource(world.m_9598_()
										.m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268433_)), 7.5f);
							} else {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
						// One particle of ParticleTypes.f_123762_ with 0.2 spread marks the
						// detonation for every class.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.2, 0.2, 0.2, 0.05);
						// Endlag lasts 20 to 40 calls. During it MiteCheckDisabledProcedure
						// reports true, and jumping and the ability countdown pause.
						entity.getPersistentData().m_128347_("PrimeEndlag", Mth.m_216263_(RandomSource.m_216327_(), 20, 40));
						// Move the mite back to where it exploded, two ticks later
						ImprovisedMod.queueServerWork(2, () -> {
							// The mite may have died in the blast or been discarded above, so the
							// restore runs only if it is still alive, using the coordinates saved
							// in persistent data.
							if (entity.m_6084_()) {
								entity.m_6021_(entity.getPersistentData().m_128459_("Xcoord"),
										entity.getPersistentData().m_128459_("Ycoord"), entity.getPersistentData().m_128459_("Zcoord"));
								// A ServerPlayer additionally has the saved position and its
								// current rotation sent through its connection.
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(
											entity.getPersistentData().m_128459_("Xcoord"),
											entity.getPersistentData().m_128459_("Ycoord"),
											entity.getPersistentData().m_128459_("Zcoord"),
											entity.m_146908_(), entity.m_146909_());
								entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)),
										(entity.m_20184_().m_7098_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0)),
										(entity.m_20184_().m_7094_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 0))));
							}
						});
					}
				}
			}
		}
	}
}
