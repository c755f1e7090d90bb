/*
 * Drives a three-phase dash attack for the tiered artifact mobs, keeping all of its state as
 * doubles in the entity's persistent data between calls. While idle, the mob builds
 * "ChargeAbility" whenever it has a target. Reaching a threshold starts a warning countdown in
 * "WarningTime". During that countdown the mob faces its target, and at 5 it locks a dash
 * direction into "LookX/LookY/LookZ" and sets "AirDashTime". The dash then runs for up to five
 * calls, and touching the target knocks it back and damages it. "Dashes" can chain a second
 * warning and dash.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.solratro.entity.CopperArtifaceEntity;
import net.solratro.entity.DiamondArtifaceEntity;
import net.solratro.entity.GoldenArtifaceEntity;
import net.solratro.entity.IronArtifaceEntity;
import net.solratro.entity.NetheriteArtifaceEntity;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ArtifaceProcedureProcedure {

	/**
	 * Does nothing for a null entity. The mob-only steps need a Mob with a target, and the hit
	 * step casts both entities to LivingEntity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if(entity == null)
			return;

		// These stay zero when the entity matches none of the tier classes below.
		double SpeedModifier = 0;
		double KnockbackModifier = 0;
		double KBRPierce = 0;

			// Only runs on the server side and only while the entity is alive.
			if(!world.m_5776_() && entity.m_6084_()) {

			// Per-tier dash speed, knockback bonus and knockback resistance pierce
			if(entity instanceof CopperArtifaceEntity) {
			SpeedModifier = 1.15;
			KnockbackModifier = 1.10;
			KBRPierce = 0.8;
			}

			if(entity instanceof GoldenArtifaceEntity) {
			SpeedModifier = 1.15;
			KnockbackModifier = 1.2;
			KBRPierce = 0.8;
			}

			if(entity instanceof IronArtifaceEntity) {
			SpeedModifier = 1.16;
			KnockbackModifier = 1.25;
			KBRPierce = 0.7;
			}

			if(entity instanceof DiamondArtifaceEntity) {
			SpeedModifier = 1.18;
			KnockbackModifier = 1.3;
			KBRPierce = 0.6;
			}

			// The tiers are checked one after another, so a later match would overwrite the values
			// from an earlier one.
			if(entity instanceof NetheriteArtifaceEntity) {
			SpeedModifier = 1.20;
			KnockbackModifier = 1.35;
			KBRPierce = 0.5;
			}

			// Warning phase: face the target and lock in the dash direction
			if(entity.getPersistentData().m_128459_("WarningTime") > 0) {
				// The counter is decremented before the checks for 5 and 0 below, so those checks
				// see the new value. A start of 30 reaches 5 on the 25th call.
				entity.getPersistentData().m_128347_("WarningTime", (entity.getPersistentData().m_128459_("WarningTime") - 1));
			// Trail particles and a quiet sand sound play only while the entity is off the ground.
			if(!entity.m_20096_()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.2, 0, 0.2, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0.2, 0, 0.2, 0.02);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.place")), SoundSource.NEUTRAL, 0.2f, 2f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.place")), SoundSource.NEUTRAL, 0.2f, 2f, false);
					}
				}
			}

			if((entity instanceof Mob _entMobTgt0 ? _entMobTgt0.m_5448_() : null) != null) {
			// Sets a small upward velocity of 0.25 unless the entity is more than 0.5 above its
			// target. At y 64 against a target at 64 it hops; at 65 it does not.
			if(!(entity.m_20186_() - (entity instanceof Mob _entMobTgt1 ? _entMobTgt1.m_5448_() : null).m_20186_() > 0.5)) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (0.25), entity.m_20184_().m_7094_()));
			}
			}

			if((entity instanceof Mob _entMobTgt2 ? _entMobTgt2.m_5448_() : null) != null) {
				// Keeps the eyes pointed at the target on every warning call, so the look vector
				// is current when the direction is locked at 5.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entMobTgt3 ? _entMobTgt3.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _entMobTgt4 ? _entMobTgt4.m_5448_() : null).m_20186_() ,
					(entity instanceof Mob _entMobTgt5 ? _entMobTgt5.m_5448_() : null).m_20189_()));
			}

			// Fires once per countdown. The chime and the warning particle mark the locked
			// direction, with the particle 1.15 blocks along the look vector at head height.
			if(entity.getPersistentData().m_128459_("WarningTime") == 5) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x + entity.m_20154_().f_82479_ * 1.15, y + 1.85 + entity.m_20154_().f_82480_ * 1.15, z + entity.m_20154_().f_82481_ * 1.15, 1, 0, 0, 0, 0);
				// Stores the look vector scaled by the tier speed. For example, a look of (0.6, 0,
				// 0.8) on a diamond mob gives LookX 0.708 and LookZ 0.944. LookY is stored but the
				// dash does not read it.
				entity.getPersistentData().m_128347_("LookZ", entity.m_20154_().f_82481_ * SpeedModifier);
				entity.getPersistentData().m_128347_("LookY", entity.m_20154_().f_82480_ * SpeedModifier);
				entity.getPersistentData().m_128347_("LookX", entity.m_20154_().f_82479_ * SpeedModifier);
				// Stays at 5 for the rest of the countdown because only the dash branch decrements
				// it, which gives five dash calls.
				entity.getPersistentData().m_128347_("AirDashTime", 5);
			}
			// After the direction is locked the mob still turns to face the target until the
			// countdown ends.
			if(entity.getPersistentData().m_128459_("WarningTime") == 0) {
			if((entity instanceof Mob _entMobTgt6 ? _entMobTgt6.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entMobTgt7 ? _entMobTgt7.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _entMobTgt8 ? _entMobTgt8.m_5448_() : null).m_20186_() ,
					(entity instanceof Mob _entMobTgt9 ? _entMobTgt9.m_5448_() : null).m_20189_()));
			}
			}
			}

			// Dash phase: move along the stored direction and strike the target on contact
			else if(entity.getPersistentData().m_128459_("AirDashTime") > 0 && !(entity.getPersistentData().m_128459_("WarningTime") > 0)) {
				// Replaces horizontal velocity with the stored direction and keeps the current
				// vertical velocity, so the dash stays on the locked line even if the target
				// moves.
				entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("LookX"), entity.m_20184_().m_7098_(), entity.getPersistentData().m_128459_("LookZ")));
			if(!entity.m_20096_()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.2, 0, 0.2, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0.2, 0, 0.2, 0.02);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.place")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.place")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			}

			if((entity instanceof Mob _entMobTgt10 ? _entMobTgt10.m_5448_() : null) != null) {
			if(!(entity.m_20186_() - (entity instanceof Mob _entMobTgt11 ? _entMobTgt11.m_5448_() : null).m_20186_() > 0.5)) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (0.25), entity.m_20184_().m_7094_()));
			}
			}

			if((entity instanceof Mob _entMobTgt12 ? _entMobTgt12.m_5448_() : null) != null) {
			if((entity instanceof Mob _entMobTgt13 ? _entMobTgt13.m_5448_() : null) != null) {
				Vec3 _center = new Vec3(x, y, z);
				// Gathers entities inside a box reaching 1 block in each direction from the given
				// position, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for(Entity entityiterator : _entfound) {
					if(!(entityiterator == entity) && !(entityiterator == null)) {
					if((entityiterator instanceof LivingEntity && entityiterator.m_6084_())) {
					// Only the current target is struck; other entities in reach are ignored.
					if((entityiterator == (entity instanceof Mob _entMobTgt14 ? _entMobTgt14.m_5448_() : null))) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ImprovisedModParticleTypes.BLUNT_HIT_SPARK.get(), entity.m_20185_() + ((entity.m_20185_() - entityiterator.m_20185_()) * 0.5), entity.m_20186_() + 0.85, entity.m_20189_() + ((entity.m_20189_() - entityiterator.m_20189_()) * 0.5), 1, 0, 0, 0, 0);
						// Pushes the target away from the mob, scaled by the mob's attack
						// knockback plus the tier bonus, with the target's knockback resistance
						// reduced by the pierce factor. Example on netherite: knockback 0,
						// resistance 0.5, dx 0.8 gives 0.8 × 1.35 × (1 − 0.25) = 0.81, and the
						// vertical push is 0.35 × 0.75 = 0.2625.
						entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_() + KnockbackModifier) * (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_() * KBRPierce), 0.35 * (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_() * KBRPierce),
							(entityiterator.m_20189_() - entity.m_20189_()) * (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22135_() + KnockbackModifier) * (1 - ((LivingEntity) entityiterator).m_21051_(Attributes.f_22278_).m_22135_() * KBRPierce)));
						{
							// Uses the mob as the attacker and builds the death message from the
							// "death.attack.mob" key, with the victim and attacker names as
							// arguments.
							DamageSource _dsrc = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity) {
								public Component m_6157_(LivingEntity livingEntity) {
									Component attackerName = null;
									Component entityName = livingEntity.m_5446_();
									Component itemName = null;
									Entity srcentity = m_7639_();
									String translation = "death.attack.mob";
									ItemStack stack = ItemStack.f_41583_;
									if (srcentity != null) {
										attackerName = srcentity.m_5446_();
									}
									if (srcentity instanceof LivingEntity livingsrcentity) {
										stack = livingsrcentity.m_21205_();
									}
									// The ".item" variant is used only when the attacker's
									// main-hand stack is non-empty and has a custom name.
									if (!stack.m_41619_() && stack.m_41788_()) {
										itemName = stack.m_41611_();
									}
									if (srcentity != null && itemName != null) {
										return Component.m_237110_(translation + ".item", entityName, attackerName, itemName);
									}
									return srcentity != null ?
											Component.m_237110_(translation, entityName, attackerName) :
											Component.m_237110_(translation, entityName);
								}
							};
							// Damage is 1.2 times the mob's attack damage, so 5 attack becomes 6.
							if(_dsrc != null)
							entityiterator.m_6469_(_dsrc, (float) (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 1.2));
						}
						// Ends the dash on contact. After the decrement below it sits at −1, so
						// the chain check can start the next dash right away.
						entity.getPersistentData().m_128347_("AirDashTime", 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					}
					}
				}
			}
			}
			// Runs on every dash call whether or not the target was hit, counting the five calls
			// down to 0.
			entity.getPersistentData().m_128347_("AirDashTime", (entity.getPersistentData().m_128459_("AirDashTime") - 1));

			// Chain into another dash while dashes remain
			if(entity.getPersistentData().m_128459_("Dashes") > 0 && entity.getPersistentData().m_128459_("AirDashTime") <= 0) {
				// Spends one chained dash with a shorter 15-call warning. The direction is then
				// re-locked after 10 calls and five dash calls follow.
				entity.getPersistentData().m_128347_("Dashes", (entity.getPersistentData().m_128459_("Dashes") - 1));
				entity.getPersistentData().m_128347_("WarningTime", 15);
			}
			}

			// Idle phase: charge up the ability, faster when the target is farther away
			else {
			// Restores gravity each idle call.
			entity.m_20242_(false);

			if((entity instanceof Mob _entMobTgt15 ? _entMobTgt15.m_5448_() : null) != null) {
			// The target counts as near when it is within 4 blocks on both the X and the Z axis.
			if(!(Math.abs((entity instanceof Mob _entMobTgt16 ? _entMobTgt16.m_5448_() : null).m_20185_() - entity.m_20185_()) > 4) && !(Math.abs((entity instanceof Mob _entMobTgt17 ? _entMobTgt17.m_5448_() : null).m_20189_() - entity.m_20189_()) > 4)) {
				// A near target charges 1 per call, so a charge from 0 needs 200 calls.
				entity.getPersistentData().m_128347_("ChargeAbility", (entity.getPersistentData().m_128459_("ChargeAbility") + 1));
			// The 16-block check always passes here because the target is already within 4, so
			// this starts one dash and leaves "Dashes" unchanged.
			if(entity.getPersistentData().m_128459_("ChargeAbility") >= 200 && !(Math.abs((entity instanceof Mob _entMobTgt18 ? _entMobTgt18.m_5448_() : null).m_20185_() - entity.m_20185_()) > 16) && !(Math.abs((entity instanceof Mob _entMobTgt19 ? _entMobTgt19.m_5448_() : null).m_20189_() - entity.m_20189_()) > 16)) {
				entity.getPersistentData().m_128347_("AirDashTime", 0);
				entity.getPersistentData().m_128347_("WarningTime", 30);
				entity.getPersistentData().m_128347_("ChargeAbility", 0);
			}
			}

			else {
				// A farther target charges twice as fast, reaching 160 from 0 in 80 calls.
				entity.getPersistentData().m_128347_("ChargeAbility", (entity.getPersistentData().m_128459_("ChargeAbility") + 2));
			// This trigger fires only within 16 blocks on both axes; a target farther than that
			// keeps the charge growing without a dash.
			if(entity.getPersistentData().m_128459_("ChargeAbility") >= 160 && !(Math.abs((entity instanceof Mob _entMobTgt20 ? _entMobTgt20.m_5448_() : null).m_20185_() - entity.m_20185_()) > 16) && !(Math.abs((entity instanceof Mob _entMobTgt21 ? _entMobTgt21.m_5448_() : null).m_20189_() - entity.m_20189_()) > 16)) {
				entity.getPersistentData().m_128347_("AirDashTime", 0);
				// One chained dash follows the first. The charge restarts at 80 rather than 0, so
				// the next far trigger needs only 40 more calls.
				entity.getPersistentData().m_128347_("Dashes", 1);
				entity.getPersistentData().m_128347_("WarningTime", 30);
				entity.getPersistentData().m_128347_("ChargeAbility", 80);
			}
			}
			}

			else {
				// Without a target, any countdown, dash or chain is cancelled.
				entity.getPersistentData().m_128347_("WarningTime", 0);
				entity.getPersistentData().m_128347_("AirDashTime", 0);
				entity.getPersistentData().m_128347_("Dashes", 0);
				entity.getPersistentData().m_128347_("AirDashTime", 0);
			// Charge decays by 2 per call. An odd value such as 1 drops to −1 and then stops
			// decaying.
			if(entity.getPersistentData().m_128459_("ChargeAbility") > 0) {
				entity.getPersistentData().m_128347_("ChargeAbility", (entity.getPersistentData().m_128459_("ChargeAbility") - 2));
			}
			}
			}

		}
	}
}
