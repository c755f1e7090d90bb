/*
 * Exercises all five mortar tiers, each test on its own Host: it spawns entities, advances the
 * world with h.tick and checks the mortar's persistent-data counters (PrimeAbility, Primed,
 * PrimeCharge, Endlag, Shots, WarningPling) and the particle, sound and explosion events the Host
 * records. The static helpers turn host state into values. all filters the level's entities by
 * class, count tallies events by kind and id, and damage builds a source per host. field reads
 * private state by reflection, and aim recomputes the direction a shot should take so the fired
 * shell can be compared with it.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.solratro.entity.*;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import org.junit.jupiter.api.Test;

class MortarTest {
	/**
	 * Ties a tier name, used in assertion messages and in the expected loot-table id, to its
	 * mortar entity type and the exact shell class it must fire.
	 */
	record Tier(String name, RegistryObject<? extends EntityType<? extends Mob>> type, Class<?> shell) {
	}

	/**
	 * The name strings feed the loot-table check, so "golden" must give
	 * improvised:golden_mechanical_loot.
	 */
	static final List<Tier> TIERS = List.of(new Tier("copper", ImprovisedModEntities.COPPER_MORTAR, CopperExplosiveEntity.class),
			new Tier("golden", ImprovisedModEntities.GOLDEN_MORTAR, GoldenExplosiveEntity.class), new Tier("iron", ImprovisedModEntities.IRON_MORTAR, IronExplosiveEntity.class),
			new Tier("diamond", ImprovisedModEntities.DIAMOND_MORTAR, DiamondExplosiveEntity.class), new Tier("netherite", ImprovisedModEntities.NETHERITE_MORTAR, NetheriteExplosiveEntity.class));

	/**
	 * Copies the level's entity iterable into an unmodifiable list of c instances, so it only
	 * reflects the moment of the call; tests call it again after each tick.
	 */
	static <T extends Entity> List<T> all(Host h, Class<T> c) {
		return StreamSupport.stream(h.level.m_8583_().spliterator(), false).filter(c::isInstance).map(c::cast).toList();
	}

	/**
	 * Tests take this before and after a tick to measure exactly what that tick added.
	 */
	static long count(Host h, String kind, String what) {
		return h.events(kind).stream().filter(e -> e.what().equals(what)).count();
	}

	/**
	 * The source is resolved through h's own level, so every Host gets its own source and none is
	 * shared between hosts.
	 */
	static DamageSource damage(Host h, ResourceKey<DamageType> key) {
		return new DamageSource(h.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
	}

	/**
	 * getDeclaredField sees only fields declared on c itself, so callers pass the declaring class
	 * rather than a supertype; a wrong name throws NoSuchFieldException.
	 */
	static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * The first and third components stay the raw offsets. The second is measured from 0.5 below
	 * the mortar and raised by a tenth of |first| + 0.1·|third|, so farther targets get a higher
	 * arc, and Math.abs keeps that lift positive on either side. For at (-10.5, 64, 0.5) and p
	 * (-0.5, 64, 0.5): 10, 64 - 63.5 + 0.1·10 = 1.5, 0, giving (10, 1.5, 0) before m_82541_.
	 */
	static Vec3 aim(Vec3 at, Vec3 p) {
		return new Vec3(p.f_82479_ - at.f_82479_, p.f_82480_ - (at.f_82480_ - 0.5) + 0.1 * (Math.abs(p.f_82479_ - at.f_82479_) + 0.1 * Math.abs(p.f_82481_ - at.f_82481_)), p.f_82481_ - at.f_82481_).m_82541_();
	}

	@Test
	void chargesPrimesAndFiresItsOwnShell() {
		// A fresh Host per tier keeps counters and events from one tier out of the next.
		for (Tier t : TIERS) {
			Host h = new Host();
			Mob m = h.spawn(t.type().get(), 4.5, 64, 0.5);
			CompoundTag d = m.getPersistentData();
			h.player.m_21051_(Attributes.f_22276_).m_22100_(100);
			h.player.m_21153_(100);
			h.tick(1);
			// After one tick m_5448_ already holds the player; branches shows the counters stand
			// still when no target is found.
			assertSame(h.player, m.m_5448_(), t.name());
			double ability = d.m_128459_("PrimeAbility");
			// Each priming tick must add one minecraft:smoke particle and raise PrimeAbility by
			// one. The tick that starts at exactly 120 sets Primed and zeroes PrimeAbility
			// instead: from 118 the ticks give 119, 120, then Primed with 0. The loop only ends
			// through that exact value, so PrimeAbility must start at or below 120.
			while (!d.m_128471_("Primed")) {
				long smoke = count(h, "particle", "minecraft:smoke");
				h.tick(1);
				assertTrue(m.m_21023_(MobEffects.f_19591_));
				assertEquals(smoke + 1, count(h, "particle", "minecraft:smoke"));
				assertEquals(d.m_128471_("Primed") ? 0 : ability + 1, d.m_128459_("PrimeAbility"));
				assertTrue(d.m_128471_("Primed") == (ability == 120));
				ability++;
			}
			Vec3 eye = m.m_20182_().m_82520_(0, m.m_20192_(), 0);
			assertEquals(0, m.m_20154_().m_82557_(h.player.m_20182_().m_82546_(eye).m_82541_()), 1e-9, "faces its target");
			// Charging lasts 80 ticks, with PrimeCharge equal to the tick count and no shell yet.
			// While y is at most 2.5 above 64 it must grow by exactly 0.05 per tick; above that it
			// goes unchecked.
			for (int charge = 1; charge <= 80; charge++) {
				double y = m.m_20186_();
				h.tick(1);
				assertEquals(charge, d.m_128459_("PrimeCharge"));
				if (y - 64 <= 2.5)
					assertEquals(y + 0.05, m.m_20186_(), 1e-9);
				// The chime count is cumulative: 0 through charge 69 and 1 from 70 means a single
				// chime at 70, not repeated up to 80.
				assertEquals(charge >= 70 ? 1 : 0, count(h, "sound", "improvised:warningchime"));
				assertTrue(all(h, AbstractArrow.class).isEmpty());
			}
			// The chime is recorded at (0.5, 64.5, 0.5), not at the mortar's spawn x of 4.5;
			// HostEvent equality compares every field.
			assertTrue(h.events("sound").contains(new HostEvent("sound", "neutral", 0.5, 64.5, 0.5, "improvised:warningchime", 1)));
			assertEquals(2, count(h, "particle", "improvised:warning_particle"));
			// Positions are taken before the firing tick so aim uses where both stood when the
			// 81st tick fires.
			Vec3 at = m.m_20182_(), p = h.player.m_20182_();
			h.tick(1);
			List<AbstractArrow> shells = all(h, AbstractArrow.class);
			assertEquals(1, shells.size(), t.name());
			AbstractArrow s = shells.get(0);
			assertEquals(t.shell(), s.getClass());
			assertSame(m, s.m_19749_());
			// The shell starts exactly 1.5 above the mortar's pre-tick position, and its m_20184_
			// length is 1.4 within 0.3.
			assertEquals(at.m_82520_(0, 1.5, 0), s.m_20182_());
			assertEquals(1.4, s.m_20184_().m_82553_(), 0.3);
			// Both sides pass through m_82541_, so only direction is compared; 0.0625 is the
			// allowed deviation.
			assertTrue(s.m_20184_().m_82541_().m_82557_(aim(at, p)) < 0.0625, "aimed as the procedure computes");
			assertEquals(1, count(h, "sound", "improvised:mortarshots"));
			// The shot sound sits at the centre of the mortar's block, floor plus 0.5: 4.5 stays
			// 4.5, and 66.55 becomes 66.5.
			assertTrue(h.events("sound").stream().anyMatch(e -> e.what().equals("improvised:mortarshots") && e.x() == Math.floor(at.f_82479_) + 0.5 && e.y() == Math.floor(at.f_82480_) + 0.5));
			// After a first shot, Endlag is 20 and Shots is 1; branches covers Shots already at 2.
			assertEquals(20, d.m_128459_("Endlag"));
			assertEquals(1, d.m_128459_("Shots"));
		}
	}

	@Test
	void aimRisesWithTheDistanceOnEitherSideOfTheOrigin() {
		for (Tier t : TIERS) {
			Host h = new Host();
			h.player.m_6034_(-0.5, 64, 0.5);
			Mob m = h.spawn(t.type().get(), -10.5, 64, 0.5);
			// Both stand at negative first coordinates, 10 apart, and the mortar receives the
			// player through m_6710_ directly.
			m.m_21557_(true);
			m.m_6710_(h.player);
			CompoundTag d = m.getPersistentData();
			Vec3 spread = Vec3.f_82478_;
			for (int shot = 0; shot < 8; shot++) {
				// Primed, PrimeCharge 100 (past the 80 charged in the first test) and Endlag 0
				// make the next tick fire, so each round yields one shell.
				d.m_128379_("Primed", true);
				d.m_128347_("PrimeCharge", 100);
				d.m_128347_("Endlag", 0);
				Vec3 at = m.m_20182_();
				h.tick(1);
				// The m_213877_ filter skips shells already passed to m_146870_ in earlier rounds,
				// so findFirst picks this round's shell.
				AbstractArrow s = all(h, AbstractArrow.class).stream().filter(e -> !e.m_213877_()).findFirst().get();
				// Scaling by 1/1.4 removes the expected speed, so the difference from aim measures
				// direction error.
				spread = spread.m_82549_(s.m_20184_().m_82490_(1 / 1.4).m_82546_(aim(at, h.player.m_20182_())));
				s.m_146870_();
			}
			// Errors are summed before the length is taken, so opposite deviations cancel: this
			// bounds the average bias over 8 shots at 0.1, not the scatter of any one shot.
			assertTrue(spread.m_82553_() / 8 < 0.1, t.name() + " " + spread);
		}
	}

	@Test
	void shellHitsExplodeAndHurtAround() {
		Host h = new Host();
		// The two mortars stand 2 and 6 from the drop point at 0.5 on the first axis.
		Mob near = h.spawn(ImprovisedModEntities.IRON_MORTAR.get(), 2.5, 64, 0.5), far = h.spawn(ImprovisedModEntities.IRON_MORTAR.get(), 6.5, 64, 0.5);
		near.m_21557_(true);
		far.m_21557_(true);
		AbstractArrow s = h.spawn(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), 0.5, 67, 0.5);
		s.m_36781_(0);
		s.m_20256_(new Vec3(0, -1, 0));
		h.tick(1);
		assertTrue(s.m_213877_());
		// The player's m_21223_ falls to 19, while near keeps 25, the same value an untouched
		// mortar reads in branches.
		assertEquals(19, h.player.m_21223_());
		assertEquals(25, near.m_21223_());
		// Exactly one explosion so far, centred on the shell's final position; that position's
		// second coordinate must end between 65.5 and 66.3.
		assertEquals(List.of(new HostEvent("explosion", "", 0.5, s.m_20186_(), 0.5, "mob", 1)), h.events("explosion"));
		assertTrue(s.m_20186_() < 66.3 && s.m_20186_() > 65.5);
		// Dropped from 65, a netherite shell needs two ticks, floors to 63 and is the second
		// explosion; far still reads 25.
		AbstractArrow b = h.spawn(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), 8.5, 65, 8.5);
		b.m_20256_(new Vec3(0, -1, 0));
		h.tick(2);
		assertTrue(b.m_213877_());
		assertEquals(new HostEvent("explosion", "", 8.5, b.m_20186_(), 8.5, "mob", 1), h.events("explosion").get(1));
		assertEquals(63, Math.floor(b.m_20186_()));
		assertEquals(25, far.m_21223_());
	}

	@Test
	void dropsItsTiersLootAtDeath() throws ReflectiveOperationException {
		for (Tier t : TIERS) {
			Host h = new Host();
			Mob m = h.spawn(t.type().get(), 4.5, 64, 0.5);
			// Moving the mortar off its spawn point of 4.5 shows the drop takes the position at
			// death.
			m.m_6034_(3.25, 64, 0.75);
			// One accepted hit of 100 must finish the mortar and leave exactly one item, the same
			// REDSTONE_CHIP for every tier.
			assertTrue(m.m_6469_(damage(h, DamageTypes.f_268433_), 100));
			assertTrue(m.m_213877_());
			List<ItemEntity> items = all(h, ItemEntity.class);
			assertEquals(1, items.size(), t.name());
			assertSame(ImprovisedModItems.REDSTONE_CHIP.get(), items.get(0).m_32055_().m_41720_());
			assertEquals(new Vec3(3.25, 64, 0.75), items.get(0).m_20182_());
			// pickupDelay is private, so it is read reflectively through ItemEntity.class, where
			// it is declared.
			assertEquals(10, field(items.get(0), ItemEntity.class, "pickupDelay"));
			// The key set is compared whole, so only the tier's own table may be present, such as
			// improvised:iron_mechanical_loot for iron.
			Map<?, ?> tables = (Map<?, ?>) field(h.server.m_278653_(), h.server.m_278653_().getClass(), "tables");
			assertEquals(java.util.Set.of(new ResourceLocation("improvised", t.name() + "_mechanical_loot")), tables.keySet());
		}
	}

	@Test
	void branches() {
		Host h = new Host();
		// With the player passed to m_146870_ no target is found: after two ticks m_5448_ is null,
		// the effect is still on and PrimeAbility reads -2.
		h.player.m_146870_();
		Mob m = h.spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 4.5, 64, 0.5);
		CompoundTag d = m.getPersistentData();
		h.tick(2);
		assertNull(m.m_5448_());
		assertTrue(m.m_21023_(MobEffects.f_19591_));
		assertEquals(-2, d.m_128459_("PrimeAbility"));
		// Forcing a primed state without a target shows nothing advances: one tick leaves
		// PrimeAbility 5, PrimeCharge 90 and Primed as set.
		d.m_128347_("PrimeAbility", 5);
		d.m_128379_("Primed", true);
		d.m_128347_("PrimeCharge", 90);
		h.tick(1);
		assertEquals(5, d.m_128459_("PrimeAbility"));
		assertEquals(90, d.m_128459_("PrimeCharge"));
		assertTrue(d.m_128471_("Primed"));

		h = new Host();
		m = h.spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 4.5, 64, 0.5);
		d = m.getPersistentData();
		h.tick(1);
		// With a target, Shots 2 and Endlag 11, the next tick chimes once, nine more fire nothing,
		// and the eleventh fires one shell. That shot clears Primed and zeroes Shots, PrimeCharge,
		// Endlag and PrimeAbility, unlike the first shot in chargesPrimes.
		d.m_128379_("Primed", true);
		d.m_128347_("PrimeCharge", 100);
		d.m_128347_("Shots", 2);
		d.m_128347_("Endlag", 11);
		d.m_128347_("WarningPling", 11);
		h.tick(1);
		assertEquals(1, count(h, "sound", "improvised:warningchime"));
		h.tick(9);
		assertTrue(all(h, AbstractArrow.class).isEmpty());
		assertTrue(d.m_128471_("Primed"));
		h.tick(1);
		assertEquals(1, all(h, AbstractArrow.class).size());
		assertFalse(d.m_128471_("Primed"));
		for (String k : List.of("Shots", "PrimeCharge", "Endlag", "PrimeAbility"))
			assertEquals(0, d.m_128459_(k), k);

		for (Tier t : TIERS) {
			h = new Host();
			m = h.spawn(t.type().get(), 4.5, 64, 0.5);
			// Two damage keys are refused (false, 25 unchanged), while 5 of f_268433_ is taken: 25
			// becomes 20.
			assertFalse(m.m_6469_(damage(h, DamageTypes.f_268671_), 5));
			assertFalse(m.m_6469_(damage(h, DamageTypes.f_268565_), 5));
			assertEquals(25, m.m_21223_());
			assertTrue(m.m_6469_(damage(h, DamageTypes.f_268433_), 5));
			assertEquals(20, m.m_21223_(), t.name());
			h.tick(2);
			List<Goal> idle = m.f_21345_.getRunningGoals();
			// Goals are matched by superclass name because the running goals are subclasses of
			// these four.
			assertEquals(List.of("MeleeAttackGoal", "RandomStrollGoal", "RandomStrollGoal", "RandomLookAroundGoal"), idle.stream().map(g -> g.getClass().getSuperclass().getSimpleName()).toList(), t.name());
			m.getPersistentData().m_128379_("Primed", true);
			h.tick(1);
			// One tick after Primed is set, only one MeleeAttackGoal runs, and it is a different
			// instance from the idle one.
			List<Goal> primed = m.f_21345_.getRunningGoals();
			assertEquals(1, primed.size(), t.name());
			assertInstanceOf(MeleeAttackGoal.class, primed.get(0));
			assertNotSame(idle.get(0), primed.get(0));
		}
	}
}
