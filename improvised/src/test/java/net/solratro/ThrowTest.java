/*
 * Drives the throwable explosives and cherry bomb through a Host. hold puts a 16-item stack in the
 * main hand, calls m_41682_, ticks and returns the stack, so its count shows whether one was
 * thrown. mob adds ServerPlayer targets with fixed blocking and invulnerability whose hits are
 * logged into hurt and last, and probes adds non-player entities that only log hits. The tests
 * then read m_21223_, the recorded particle, sound and explosion events, the player's capability
 * variables and the packets on the mod's channel.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.solratro.entity.CherryBombEntity;
import net.solratro.entity.CopperExplosiveEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.solratro.network.ImprovisedModVariables;

class ThrowTest {
	final Host h = new Host();
	/**
	 * hurt lists, in order, every entity whose overridden m_6469_ ran; last keeps only the most
	 * recent ServerPlayer's source, since probes never set it.
	 */
	final List<Entity> hurt = new ArrayList<>();
	DamageSource last;

	static ImprovisedModVariables.PlayerVariables vars(Entity p) {
		// Gives null when the capability is absent.
		return p.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	ItemStack hold(Item item, int ticks) {
		// A returned count of 16 means nothing was consumed and 15 means one item; golden held 18
		// ticks stays 16, copper held 19 drops to 15.
		ItemStack s = new ItemStack(item, 16);
		h.player.m_21008_(InteractionHand.MAIN_HAND, s);
		s.m_41682_(h.level, h.player, InteractionHand.MAIN_HAND);
		h.tick(ticks);
		h.player.m_5810_();
		return s;
	}

	<T extends Entity> List<T> all(Class<T> c) {
		// Only entities inside the box from (-50, 0, -50) to (50, 200, 50) are returned.
		return h.level.m_6443_(c, new AABB(-50, 0, -50, 50, 200, 50), e -> true);
	}

	ServerPlayer mob(double x, double z, boolean blocking, boolean invulnerable) {
		// The override logs before calling super, so any call is listed even if the hit is
		// refused; a player never listed never had m_6469_ called.
		ServerPlayer p = new ServerPlayer(h.server, h.level, new GameProfile(UUID.randomUUID(), "Mob")) {
			public boolean m_21254_() {
				return blocking;
			}

			public boolean m_20147_() {
				return invulnerable;
			}

			public boolean m_6469_(DamageSource s, float a) {
				hurt.add(this);
				last = s;
				return super.m_6469_(s, a);
			}
		};
		p.m_6034_(x, 64, z);
		h.level.m_7967_(p);
		return p;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	void probes(double z) {
		// The raw EntityType lets the Arrow and ThrownTrident probes be built with the cherry-bomb
		// type, hence the suppression; each probe's m_6469_ only logs and returns true.
		EntityType type = ImprovisedModEntities.CHERRY_BOMB.get();
		for (Entity e : new Entity[] { new Arrow(type, h.level) {
			public boolean m_6469_(DamageSource s, float a) {
				return hurt.add(this);
			}
		}, new ThrownTrident(type, h.level) {
			public boolean m_6469_(DamageSource s, float a) {
				return hurt.add(this);
			}
		}, new ItemEntity(h.level, 0, 0, 0, new ItemStack(Items.f_42412_)) {
			public boolean m_6469_(DamageSource s, float a) {
				return hurt.add(this);
			}
		} }) {
			e.m_6034_(0.5, 66.2, z);
			e.m_20242_(true);
			h.level.m_7967_(e);
		}
	}

	List<HostEvent> sounds() {
		return h.events("sound");
	}

	@Test
	void throwFliesAndExplodes() {
		// This block at (0, 65, 5) is why the explosion's third coordinate lands within 0.2 of 5.
		h.level.m_46597_(new BlockPos(0, 65, 5), Blocks.f_50069_.m_49966_());
		// Only near, 1.5 closer on the first axis, falls from 20 to 19, and the source key
		// f_268565_ is one mortars refuse in MortarTest.
		ServerPlayer near = mob(2, 4, false, false), far = mob(3.5, 4, false, false);
		ItemStack s = hold(ImprovisedModItems.COPPER_EXPLOSIVE.get(), 19);
		assertEquals(15, s.m_41613_());
		CopperExplosiveEntity p = all(CopperExplosiveEntity.class).get(0);
		assertSame(h.player, p.m_19749_());
		h.tick(5);
		assertTrue(p.m_213877_());
		HostEvent ex = h.events("explosion").get(0);
		assertEquals(1, ex.value());
		assertEquals(5, ex.z(), 0.2);
		assertEquals(19, near.m_21223_());
		assertTrue(last.m_276093_(DamageTypes.f_268565_));
		assertEquals(20, far.m_21223_());
	}

	@Test
	void cherryBombHitsEntity() {
		// by and target each fall from 20 to 13.5, while the blocking guard and far, 2.5 across
		// from target, keep 20.
		ServerPlayer target = mob(0.5, 4, false, false), by = mob(1.5, 3.5, false, false), guard = mob(-0.5, 3.5, true, false), far = mob(3, 3.5, false, false);
		probes(3.5);
		hold(ImprovisedModItems.CHERRY_BOMB.get(), 15);
		CherryBombEntity bomb = all(CherryBombEntity.class).get(0);
		h.tick(1);
		// The first local particle is a firework trail exactly 0.2 above the bomb's m_20186_.
		HostEvent trail = h.events("local_particle").get(0);
		assertEquals("minecraft:firework", trail.what());
		assertEquals(bomb.m_20186_() + 0.2, trail.y(), 1e-9);
		h.tick(2);
		assertTrue(bomb.m_213877_());
		// Order is checked: explosion_emitter before firework, and the blast sound before the
		// twinkle.
		assertEquals(List.of("minecraft:explosion_emitter", "minecraft:firework"), h.events("particle").stream().map(HostEvent::what).toList());
		assertEquals(List.of("minecraft:entity.firework_rocket.blast", "minecraft:entity.firework_rocket.twinkle"), sounds().stream().map(HostEvent::what).toList());
		assertEquals(13.5f, by.m_21223_());
		assertEquals(13.5f, target.m_21223_());
		assertEquals(20, guard.m_21223_());
		assertEquals(20, far.m_21223_());
		// No probe was hit, only players. by's m_21188_ is the thrower, and the death message key
		// ends in .player, the form that names an attacker.
		assertFalse(hurt.stream().anyMatch(e -> !(e instanceof ServerPlayer)));
		assertSame(h.player, by.m_21188_());
		assertTrue(last.m_276093_(DamageTypes.f_268428_));
		assertEquals("death.attack.fireworks.player", ((MutableComponent) last.m_6157_(by)).getKey());
	}

	@Test
	void windupBranches() {
		SimpleChannel net = ImprovisedMod.PACKET_HANDLER;
		// Golden held 18 ticks throws nothing, yet leaves ExplosiveUseDuration 18 and
		// ExplosiveCanUse true.
		ItemStack s = hold(ImprovisedModItems.GOLDEN_EXPLOSIVE.get(), 18);
		assertEquals(16, s.m_41613_());
		assertTrue(all(CopperExplosiveEntity.class).isEmpty());
		assertEquals(18, vars(h.player).ExplosiveUseDuration);
		assertTrue(vars(h.player).ExplosiveCanUse);
		// sent is taken here so the two posted events can be shown to add no packet.
		int sent = net.sent.size();
		// Start and Tick events for a stack of Items.f_42412_ leave the duration at 18.
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(h.player, new ItemStack(Items.f_42412_), 72000));
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(h.player, new ItemStack(Items.f_42412_), 72000));
		assertEquals(18, vars(h.player).ExplosiveUseDuration);
		assertEquals(sent, net.sent.size());
		Item helmet = ImprovisedModItems.DEMOLITIONIST_HELMET.get();
		assertEquals(EquipmentSlot.HEAD, ((ArmorItem) helmet).m_40402_());
		// With DEMOLITIONIST_HELMET on the head, netherite throws at 15 ticks but not at 14. The
		// entity is found as a CopperExplosiveEntity whose m_6095_ is NETHERITE_EXPLOSIVE.
		h.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(helmet));
		assertEquals(16, hold(ImprovisedModItems.NETHERITE_EXPLOSIVE.get(), 14).m_41613_());
		assertEquals(15, hold(ImprovisedModItems.NETHERITE_EXPLOSIVE.get(), 15).m_41613_());
		assertEquals(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), all(CopperExplosiveEntity.class).get(0).m_6095_());
		ItemStack cherry = new ItemStack(ImprovisedModItems.CHERRY_BOMB.get());
		h.player.m_21008_(InteractionHand.MAIN_HAND, cherry);
		cherry.m_41682_(h.level, h.player, InteractionHand.MAIN_HAND);
		// Reads advance the buffer, so the double (8) must come before the boolean (true).
		SimpleChannel.Sent msg = net.sent.get(net.sent.size() - 1);
		assertSame(h.player, msg.target().to());
		assertEquals(8, msg.encoded().readDouble());
		assertTrue(msg.encoded().readBoolean());
		h.player.m_21253_();
		h.player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		// Bare-headed, the cherry bomb also throws at 15 ticks but not at 14.
		assertEquals(16, hold(ImprovisedModItems.CHERRY_BOMB.get(), 14).m_41613_());
		assertEquals(15, hold(ImprovisedModItems.CHERRY_BOMB.get(), 15).m_41613_());
	}

	@Test
	void cherryBombBlockHitAndNoThrower() {
		h.level.m_46597_(new BlockPos(0, 65, 5), Blocks.f_50069_.m_49966_());
		// god is invulnerable at z 5.5, just past the block at z 5, while by and the blocking
		// guard stand at z 4.
		ServerPlayer by = mob(1.5, 4, false, false), guard = mob(-0.5, 4, true, false), god = mob(1.5, 5.5, false, true);
		probes(4.5);
		hold(ImprovisedModItems.CHERRY_BOMB.get(), 15);
		h.tick(5);
		assertEquals(2, sounds().size());
		assertEquals(13.5f, by.m_21223_());
		assertEquals(20, guard.m_21223_());
		// Exactly by and the item probe are listed: m_6469_ never ran for the guard, god, arrow or
		// trident.
		assertEquals(2, hurt.size());
		assertTrue(hurt.contains(by) && hurt.stream().anyMatch(ItemEntity.class::isInstance));
		// A bomb spawned without a thrower, moving (0, 0, 1) toward t, is gone after three ticks
		// with no sound or particle.
		Host o = new Host();
		ServerPlayer t = new ServerPlayer(o.server, o.level, new GameProfile(UUID.randomUUID(), "T"));
		t.m_6034_(0.5, 64, 3);
		o.level.m_7967_(t);
		CherryBombEntity bomb = o.spawn(ImprovisedModEntities.CHERRY_BOMB.get(), 0.5, 65, 0.5);
		bomb.m_20256_(new Vec3(0, 0, 1));
		o.tick(3);
		assertTrue(bomb.m_213877_());
		assertTrue(o.events("sound").isEmpty() && o.events("particle").isEmpty());
	}
}
