/*
 * Runs each tick for a barrel that counts down its Fuse value and explodes when it runs out. Its
 * persistent data carries Fuse, Kicked, OwnerUUID, ContactCheck and Contact between ticks. While
 * kicked and airborne, it damages living entities within 1 block other than its owner, on the
 * first tick any are found. After that hit it shortens the fuse by 10 and pops upward once. Fuse,
 * explosion and contact logic run only on one side of the m_5776_ check, while the particle at the
 * end is added on both.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.stream.StreamSupport;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TNTBarrelOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// The fuse counts down by 1 per tick and stops decreasing at zero or below.
			if (entity.getPersistentData().m_128459_("Fuse") > 0) {
				entity.getPersistentData().m_128347_("Fuse", (entity.getPersistentData().m_128459_("Fuse") - 1));
			}
			// This test comes after the decrement, so Fuse 1 becomes 0 and the barrel explodes
			// with power 3 on that same tick. After discarding the barrel, the rest of this tick's
			// code still runs.
			if (entity.getPersistentData().m_128459_("Fuse") <= 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.TNT);
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// Contact damage needs Kicked to be true and the barrel to be off the ground.
			// ContactCheck must also still be false, so hits happen on at most one tick.
			if (entity.getPersistentData().m_128471_("Kicked")) {
				if (!entity.m_20096_()) {
					if (!entity.getPersistentData().m_128471_("ContactCheck")) {
						// the owner stored by UUID must still be present in the level
						if (new Object() {
							// Finds the entity whose UUID string matches by scanning every entity
							// in the client or server level. A missing match or any other
							// exception yields null. Each of these lookups repeats the full scan.
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									return (_world instanceof ClientLevel _level ? StreamSupport.stream(_level.m_104735_().spliterator(), false)
											: (_world instanceof ServerLevel _level1 ? StreamSupport.stream(_level1.m_8583_().spliterator(), false) : null)).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("OwnerUUID")) != null) {
							// The box is the barrel's point grown by 1.0 on every side, giving a 2
							// by 2 by 2 cube. Entities are visited nearest first by squared
							// distance, and the loop does not stop after the first hit.
							for (Entity entityiterator : world.m_6443_(Entity.class,
									new AABB(new Vec3((x), (y), (z)), new Vec3((x), (y), (z))).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
								if (entityiterator != null && entityiterator != entity) {
									// A target must be living and must not be the owner, and the
									// barrel must still be alive by m_6084_. A barrel discarded by
									// the explosion earlier this tick therefore hits nothing.
									if (entityiterator instanceof LivingEntity && entity.m_6084_() && entityiterator != new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												return (_world instanceof ClientLevel _level ? StreamSupport.stream(_level.m_104735_().spliterator(), false)
														: (_world instanceof ServerLevel _level1 ? StreamSupport.stream(_level1.m_8583_().spliterator(), false) : null)).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, entity.getPersistentData().m_128461_("OwnerUUID"))) {
										// The damage is of type DamageTypes.f_268425_ and credited
										// to the owner. This is built from the level's registry
										// access, so world is cast to Level.
										DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268425_), new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													return (_world instanceof ClientLevel _level ? StreamSupport.stream(_level.m_104735_().spliterator(), false)
															: (_world instanceof ServerLevel _level1 ? StreamSupport.stream(_level1.m_8583_().spliterator(), false) : null)).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, entity.getPersistentData().m_128461_("OwnerUUID"))) {
											// The death message becomes death.attack.thrown.item
											// when the attacker holds a non-empty stack that
											// passes m_41788_. Otherwise it is
											// death.attack.thrown, with or without the attacker's
											// name depending on whether one exists.
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null) {
													_attackerName = _attacker.m_5446_();
												}
												if (_attacker instanceof LivingEntity _livingAttacker) {
													_itemStack = _livingAttacker.m_21205_();
												}
												if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.thrown.item", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.thrown", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.thrown", _entityName);
												}
											}
										};
										// The source built above is only tested for null. The hit
										// itself uses a second source built the same way, with 7
										// damage.
										if (_damageSource != null)
											entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268425_), new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														return (_world instanceof ClientLevel _level ? StreamSupport.stream(_level.m_104735_().spliterator(), false)
																: (_world instanceof ServerLevel _level1 ? StreamSupport.stream(_level1.m_8583_().spliterator(), false) : null)).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e) {
														return null;
													}
												}
											}.get(world, entity.getPersistentData().m_128461_("OwnerUUID"))) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null) {
														_attackerName = _attacker.m_5446_();
													}
													if (_attacker instanceof LivingEntity _livingAttacker) {
														_itemStack = _livingAttacker.m_21205_();
													}
													if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
													if (_attacker != null && _itemName != null) {
														return Component.m_237110_("death.attack.thrown.item", _entityName, _attackerName, _itemName);
													} else if (_attacker != null) {
														return Component.m_237110_("death.attack.thrown", _entityName, _attackerName);
													} else {
														return Component.m_237110_("death.attack.thrown", _entityName);
													}
												}
											}, 7);
										// Setting ContactCheck after any hit makes the check above
										// skip contact damage on every later tick.
										entity.getPersistentData().m_128379_("ContactCheck", true);
									}
								}
							}
							// Contact gates this reaction to once. Example: Fuse 5 becomes -5, and
							// because this tick's explosion check has already run, the barrel
							// explodes on the next tick.
							if (entity.getPersistentData().m_128471_("ContactCheck") && !entity.getPersistentData().m_128471_("Contact")) {
								entity.getPersistentData().m_128347_("Fuse", (entity.getPersistentData().m_128459_("Fuse") - 10));
								// Level event 2001 is sent at the barrel with the state id of
								// Blocks.f_50618_'s default state.
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50618_.m_49966_()));
								// The horizontal velocity is multiplied by 0.0, so the barrel
								// stops sideways and moves up at 0.2.
								entity.m_20256_(new Vec3(entity.m_20184_().m_7094_() * 0.0, 0.2, entity.m_20184_().m_7096_() * 0.0));
								entity.getPersistentData().m_128379_("Contact", true);
							}
						}
					}
				}
			}
		}
		// The particle is added on both sides every tick, even on the tick the barrel is
		// discarded, rising at 0.05 from 0.9 above the barrel.
		world.m_7106_(ParticleTypes.f_123762_, (x), (y + 0.9), (z), 0, 0.05, 0);
	}
}
