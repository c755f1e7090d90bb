/*
 * Tests land mite behaviour in a Host: walking up to the player and hitting it, priming after its
 * own hit once it is hurt, exploding and being put back, charging leaps toward or away from its
 * target, and refusing to prime under several conditions. A mite keeps this state as doubles in
 * persistent data (PrimeActiveAbility, PrimeEndlag, PrimeCooldown, IMJumpCharge, IMFear), which
 * tests seed with set and read with num between ticks. Warning particles, chimes and explosions
 * are read from host events.
 */
package net.solratro;

import static net.solratro.init.ImprovisedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class LandMiteTest {
	static final String WARN = "improvised:warning_particle", CHIME = "improvised:warningchime";
	/**
	 * JUnit builds a new instance for each test method by default, so every test gets its own
	 * Host.
	 */
	final Host h = new Host();

	static double num(Entity e, String key) {
		return e.getPersistentData().m_128459_(key);
	}

	static void set(Entity e, String key, double v) {
		e.getPersistentData().m_128347_(key, v);
	}

	/**
	 * Keeps events of one kind whose what field equals the given id, such as WARN or CHIME.
	 */
	static List<HostEvent> ev(Host h, String kind, String what) {
		return h.events(kind).stream().filter(e -> e.what().equals(what)).toList();
	}

	DamageSource src(ResourceKey<DamageType> type, Entity by) {
		// Looks up the damage type in the level's registry and credits the damage to by, which src
		// is also called with as null.
		return new DamageSource(h.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), by);
	}

	Mob mite(double x) {
		return (Mob) h.spawn(COPPER_LAND_MITE.get(), x, 64, 0.5);
	}

	/**
	 * Turns the running goals into words, in getRunningGoals order. A MeleeAttackGoal whose
	 * m_6639_ for the player returns 2.25 reads as attack and any other melee goal as follow. A
	 * RandomStrollGoal reads as stroll, and anything else as look.
	 */
	String running(Mob m) throws Exception {
		List<String> out = new ArrayList<>();
		for (Goal g : m.f_21345_.getRunningGoals()) {
			if (g instanceof MeleeAttackGoal) {
				var reach = g.getClass().getDeclaredMethod("m_6639_", LivingEntity.class);
				reach.setAccessible(true);
				out.add((double) reach.invoke(g, h.player) == 2.25 ? "attack" : "follow");
			} else
				out.add(g instanceof RandomStrollGoal ? "stroll" : "look");
		}
		return String.join(" ", out);
	}

	/**
	 * The mite's position at the start of the tick in which untilHit last ran, used to place the
	 * first warning particle.
	 */
	Vec3 hitFrom;

	/**
	 * Ticks once at a time, up to max ticks, and returns how many ticks passed before the player's
	 * health dropped, or -1 if it did not drop. The drop it finds must be exactly 4.
	 */
	int untilHit(Mob m, int max) {
		float before = h.player.m_21223_();
		for (int t = 1; t <= max; t++) {
			hitFrom = m.m_20182_();
			h.tick(1);
			if (h.player.m_21223_() < before) {
				assertEquals(4, before - h.player.m_21223_());
				return t;
			}
		}
		return -1;
	}

	@Test
	void walksUpHitsAndAtHalfHealthItsOwnHitPrimesItThenItExplodesAndIsPutBack() {
		// Raising the player to 100 lets several 4-point hits land without ending the run.
		h.player.m_21051_(Attributes.f_22276_).m_22100_(100);
		h.player.m_21153_(100);
		Mob m = mite(8.5);
		// From 8 blocks away the first hit takes more than 25 ticks because the mite walks in
		// first. The next hit comes exactly 20 ticks later and leaves nothing primed.
		assertTrue(untilHit(m, 40) > 25);
		assertTrue(m.m_20185_() < 1.5, "walked up to the player");
		assertEquals(20, untilHit(m, 40));
		assertEquals(0, num(m, "PrimeActiveAbility"));
		// After 12.5 damage from the player, the mite's next hit primes it to 50. It also emits
		// one warning particle 0.5 above the mite's position at the start of that tick, and one
		// chime.
		m.m_6469_(src(DamageTypes.f_268433_, h.player), 12.5f);
		assertTrue(untilHit(m, 60) > 0);
		assertEquals(50, num(m, "PrimeActiveAbility"));
		HostEvent p = ev(h, "particle", WARN).get(0);
		assertEquals(hitFrom.m_82520_(0, 0.5, 0), new Vec3(p.x(), p.y(), p.z()));
		assertEquals(1, ev(h, "sound", CHIME).size());
		// The countdown loses one per tick: 50 becomes 6 over 44 ticks. The next tick, reaching 5,
		// repeats the particle and the chime.
		h.tick(44);
		assertEquals(6, num(m, "PrimeActiveAbility"));
		assertEquals(1, ev(h, "particle", WARN).size());
		h.tick(1);
		assertEquals(2, ev(h, "particle", WARN).size());
		assertEquals(2, ev(h, "sound", CHIME).size());
		// Four more ticks bring it to 1 with no explosion. The mite is pushed 1 along x just
		// before the tick that explodes.
		h.tick(4);
		assertTrue(h.events("explosion").isEmpty());
		Vec3 at = m.m_20182_();
		m.m_20256_(new Vec3(1, 0, 0));
		h.tick(1);
		HostEvent x = h.events("explosion").get(0);
		// The blast is credited to copper_land_mite at the pre-push x with power 2. Self-damage is
		// power × 1.5, so 12.5 health becomes 9.5.
		assertEquals(List.of("improvised:copper_land_mite", at.f_82479_, 2.0), List.of(x.source(), x.x(), x.value()));
		assertEquals(9.5, m.m_21223_());
		double lag = num(m, "PrimeEndlag");
		// Endlag is drawn somewhere in the inclusive range 20 to 40.
		assertTrue(lag >= 20 && lag <= 40, "endlag " + lag);
		// The push still shows on the exploding tick. The following tick puts the mite back, takes
		// one off endlag and leaves the countdown at 0.
		assertEquals(at.f_82479_ + 1, m.m_20185_());
		h.tick(1);
		assertEquals(at, m.m_20182_());
		assertEquals(lag - 1, num(m, "PrimeEndlag"));
		assertEquals(0, num(m, "PrimeActiveAbility"));
	}

	@Test
	void chargesAndLeapsAtItsTargetOrAwayInFear() {
		// The player is at x 0.5. a is 3 blocks away on +x, behind is 9 away on the other side,
		// and ahead is 5 away on the same side. 200 more at a's spot become the afraid group.
		Mob a = mite(3.5), behind = mite(-8.5), ahead = mite(5.5);
		List<Mob> afraid = new ArrayList<>();
		for (int i = 0; i < 200; i++)
			afraid.add(mite(3.5));
		List<Mob> all = new ArrayList<>(afraid);
		all.addAll(List.of(a, behind, ahead));
		for (Mob m : all) {
			m.m_21557_(true);
			m.m_6710_(h.player);
		}
		h.tick(2);
		set(a, "IMJumpCharge", 59);
		h.tick(1);
		assertEquals(60, num(a, "IMJumpCharge"));
		// A charge of 121 makes a qualifying mite leap on the next tick. The afraid group also
		// gets IMFear 10.
		for (Mob m : List.of(a, behind, ahead))
			set(m, "IMJumpCharge", 121);
		afraid.forEach(m -> {
			set(m, "IMJumpCharge", 121);
			set(m, "IMFear", 10);
		});
		Vec3 at = a.m_20182_(), bt = behind.m_20182_(), ct = ahead.m_20182_();
		h.tick(1);
		// a faces the player along -x, moves 1.15 times its look vector horizontally and 0.5 up,
		// and its charge resets to 0. With a look of about (-1, 0, 0), x changes by about -1.15.
		Vec3 look = a.m_20154_(), d = a.m_20182_().m_82546_(at);
		assertTrue(look.f_82479_ < -0.9 && Math.abs(look.f_82481_) < 1e-9, "faces the target: " + look);
		assertEquals(look.f_82479_ * 1.15, d.f_82479_, 1e-9);
		assertEquals(0.5, d.f_82480_, 1e-9);
		assertEquals(0, num(a, "IMJumpCharge"));
		// Neither the mite 9 blocks away nor the one 5 blocks away moves or spends its charge.
		assertEquals(bt, behind.m_20182_(), "9 away on the far side: no leap");
		assertEquals(121, num(behind, "IMJumpCharge"));
		assertEquals(ct, ahead.m_20182_());
		assertEquals(121, num(ahead, "IMJumpCharge"));
		// Afraid mites leap the same 1.15 along their look vector but on either side. The number
		// landing on +x, away from the player, must fall between 130 and 190 of 200, and each
		// mite's fear drops from 10 to 9.
		int away = 0;
		for (Mob m : afraid) {
			double dx = m.m_20185_() - 3.5;
			assertEquals(Math.abs(m.m_20154_().f_82479_ * 1.15), Math.abs(dx), 1e-9);
			away += dx > 0 ? 1 : 0;
			assertEquals(9, num(m, "IMFear"));
		}
		assertTrue(away > 130 && away < 190, "away " + away + " of 200");
		set(a, "IMJumpCharge", 121);
		h.tick(1);
		assertEquals(121, num(a, "IMJumpCharge"), "no leap in the air");
	}

	@Test
	void ownBlastByTierRemovesAMiteItWouldKillWithoutLoot() {
		List<EntityType<?>> tiers = List.of(COPPER_LAND_MITE.get(), GOLD_LAND_MITE.get(), IRON_LAND_MITE.get(), DIAMOND_LAND_MITE.get(), NETHERITE_LAND_MITE.get());
		// Blast power per tier, index-aligned with tiers.
		float[] power = { 2, 3, 3, 4, 5 };
		List<Mob> killed = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			// lives gets one more health than the self-damage of power × 1.5, and dies gets
			// exactly that, so copper gets 4 and 3. A countdown of 1 makes both explode on the
			// next tick.
			Mob lives = (Mob) h.spawn(tiers.get(i), -4.5, 64, 1.5 + i), dies = (Mob) h.spawn(tiers.get(i), -4.5, 64, -1.5 - i);
			lives.m_21153_(power[i] * 1.5f + 1);
			dies.m_21153_(power[i] * 1.5f);
			set(lives, "PrimeActiveAbility", 1);
			set(dies, "PrimeActiveAbility", 1);
			h.tick(1);
			List<HostEvent> x = h.events("explosion");
			// The last two explosions belong to this tier's pair.
			for (HostEvent e : x.subList(x.size() - 2, x.size())) {
				assertEquals(power[i], e.value());
				assertEquals(ForgeRegistries.ENTITY_TYPES.getKey(tiers.get(i)).toString(), e.source());
			}
			// lives ends at 1 health. dies is removed with its health still at power × 1.5,
			// instead of being damaged down to zero.
			assertEquals(1, lives.m_21223_());
			assertTrue(lives.m_6084_());
			assertTrue(dies.m_213877_());
			assertEquals(power[i] * 1.5f, dies.m_21223_());
			killed.add(lives);
		}
		h.tick(10);
		AABB all = new AABB(-20, 0, -20, 20, 100, 20);
		// No item entity appears, so the removed mites dropped nothing. Killing the five survivors
		// with 50 damage then gives exactly five redstone_chip drops.
		assertTrue(h.level.m_6443_(ItemEntity.class, all, e -> true).isEmpty());
		killed.forEach(m -> m.m_6469_(src(DamageTypes.f_268433_, null), 50));
		List<ItemEntity> drops = h.level.m_6443_(ItemEntity.class, all, e -> true);
		assertEquals(5, drops.size());
		drops.forEach(e -> assertEquals("improvised:redstone_chip", ForgeRegistries.ITEMS.getKey(e.m_32055_().m_41720_()).toString()));
	}

	@Test
	void collideRefusesWhileNotIdleOnCooldownNotHalfHurtOrNotAMiteAttack() {
		Mob m = mite(2.5);
		Mob face = (Mob) h.spawn(COPPER_ARTIFACE.get(), -2.5, 64, 0.5);
		face.m_21153_(5);
		// A f_268566_ hit at health 13 is refused. At 12.5, a hit of type f_268433_ is refused, as
		// is a hit from the artiface. A hit while PrimeCooldown or PrimeEndlag is set is refused
		// as well.
		m.m_21153_(13);
		h.player.m_6469_(src(DamageTypes.f_268566_, m), 1);
		m.m_21153_(12.5f);
		h.player.m_6469_(src(DamageTypes.f_268433_, m), 1);
		h.player.m_6469_(src(DamageTypes.f_268566_, face), 1);
		for (String key : List.of("PrimeCooldown", "PrimeEndlag")) {
			set(m, key, 1);
			h.player.m_6469_(src(DamageTypes.f_268566_, m), 1);
			set(m, key, 0);
		}
		assertEquals(0, num(m, "PrimeActiveAbility"));
		assertEquals(0, num(face, "PrimeActiveAbility"));
		set(m, "PrimeActiveAbility", 30);
		h.player.m_6469_(src(DamageTypes.f_268566_, m), 1);
		assertEquals(30, num(m, "PrimeActiveAbility"));
		assertTrue(ev(h, "particle", WARN).isEmpty() && ev(h, "sound", CHIME).isEmpty());
		set(m, "PrimeActiveAbility", 0);
		h.player.m_6469_(src(DamageTypes.f_268566_, m), 1);
		assertEquals(50, num(m, "PrimeActiveAbility"));
	}

	@Test
	void goalsFollowTheirGatesAndARefusedMeleeGoalNeitherMovesNorHits() throws Exception {
		Mob m = mite(2.5);
		// Two blocks from the player, only the follow-variant melee goal runs.
		h.tick(1);
		assertEquals("follow", running(m));
		set(m, "PrimeActiveAbility", 10);
		h.tick(1);
		assertEquals("attack", running(m));
		set(m, "PrimeEndlag", 10);
		h.tick(1);
		// During endlag the melee goal gives way to two stroll goals and a look goal.
		assertEquals("stroll stroll look", running(m));
		assertEquals(9, num(m, "PrimeActiveAbility"));
			m.m_146870_();
		// near is 0.7 from the player and far is 5 away, both with endlag 30. For 25 ticks neither
		// moves and the player stays at 20. By 10 ticks later far has moved toward the player and
		// one 4-point hit has landed.
		Mob near = mite(1.2), far = mite(-4.5);
		set(near, "PrimeEndlag", 30);
		set(far, "PrimeEndlag", 30);
		h.tick(25);
		assertEquals(List.of(1.2, -4.5, 20f), List.of(near.m_20185_(), far.m_20185_(), h.player.m_21223_()));
		h.tick(10);
		assertTrue(far.m_20185_() > -4.5 && h.player.m_21223_() == 16);
	}
}
