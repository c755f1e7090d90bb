/*
 * Tests for the artiface dash attack: ChargeAbility builds until a warning starts, WarningTime
 * counts down, then an air dash moves the mob along the stored look values until it hits the
 * target. set, num and ev from LandMiteTest write and read the mob's named values and filter host
 * events. Later tests cover a chained second dash and the range limit, losing the target, decay
 * with no target, per-tier numbers, and goals pausing during a dash.
 */
package net.solratro;

import static net.solratro.LandMiteTest.ev;
import static net.solratro.LandMiteTest.num;
import static net.solratro.LandMiteTest.set;
import static net.solratro.init.ImprovisedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class ArtifaceTest {
	final Host h = new Host();

	/**
	 * Spawns at y 64 and ticks once, which in these tests is enough for the player to become the
	 * target.
	 */
	static Mob face(Host h, EntityType<?> type, double x, double z) {
		Mob a = (Mob) h.spawn(type, x, 64, z);
		h.tick(1);
		return a;
	}

	@Test
	void chargesWarnsDashesAndStrikes() {
		Mob a = face(h, COPPER_ARTIFACE.get(), 2.5, 0.5);
		assertSame(h.player, a.m_5448_());
		set(a, "ChargeAbility", 198);
		a.m_20242_(true);
		// Starting from 198, one tick gives 199 and clears m_20068_ after the true set above. The
		// next tick starts a 30-tick warning and resets ChargeAbility to 0.
		h.tick(1);
		assertEquals(199, num(a, "ChargeAbility"));
		assertFalse(a.m_20068_());
		h.tick(1);
		assertEquals(List.of(30.0, 0.0), List.of(num(a, "WarningTime"), num(a, "ChargeAbility")));
		h.tick(1);
		assertEquals(29, num(a, "WarningTime"));
		// While warning, the mob sits at y 64.25 and turns to face the player along negative x.
		assertEquals(64.25, a.m_20186_());
		assertTrue(a.m_20154_().f_82479_ < -0.5 && Math.abs(a.m_20154_().f_82481_) < 1e-9, "faces the target");
		h.tick(23);
		assertTrue(ev(h, "sound", "improvised:warningchime").isEmpty());
		// The chime and warning particle come when WarningTime reaches 5, 24 ticks after it read
		// 29. At that moment the look vector times 1.15 is stored in LookX, LookY, LookZ and
		// AirDashTime becomes 5.
		h.tick(1);
		assertEquals(5, num(a, "WarningTime"));
		assertEquals(1, ev(h, "sound", "improvised:warningchime").size());
		assertEquals(1, ev(h, "particle", "improvised:warning_particle").size());
		Vec3 look = a.m_20154_();
		assertEquals(List.of(look.f_82479_ * 1.15, look.f_82480_ * 1.15, look.f_82481_ * 1.15), List.of(num(a, "LookX"), num(a, "LookY"), num(a, "LookZ")));
		assertEquals(5, num(a, "AirDashTime"));
		// The player takes no damage while the warning runs down to 0; the next tick moves the mob
		// by exactly LookX.
		h.tick(5);
		assertEquals(0, num(a, "WarningTime"));
		assertEquals(20, h.player.m_21223_());
		double ax = a.m_20185_(), az = a.m_20189_();
		h.tick(1);
		assertEquals(num(a, "LookX"), a.m_20185_() - ax, 1e-9);
		// Up to four more ticks until the player is hurt; ax and az keep the mob's position from
		// before the hitting tick.
		for (int i = 0; i < 4 && h.player.m_21223_() == 20; i++) {
			ax = a.m_20185_();
			az = a.m_20189_();
			h.tick(1);
		}
		// The hit leaves 15.2 health and pushes the player along 0.5 minus the mob's x and z,
		// times 1.1, with 0.35 upward. It also sets AirDashTime to -1 and Dashes to 0.
		assertEquals(15.2f, h.player.m_21223_(), 1e-5);
		assertSame(a, h.player.m_21188_());
		assertEquals(new Vec3((0.5 - ax) * 1.1, 0.35, (0.5 - az) * 1.1), h.player.m_20184_());
		assertEquals(1, ev(h, "particle", "improvised:blunt_hit_spark").size());
		assertEquals(2, h.events("sound").stream().filter(e -> e.what().matches("minecraft:(block.anvil.land|entity.player.attack.crit)")).count());
		assertEquals(List.of(-1.0, 0.0, 0.0), List.of(num(a, "AirDashTime"), num(a, "WarningTime"), num(a, "Dashes")));
	}

	@Test
	void farChargeChainsASecondDashAndDistanceCountsOnEitherSide() {
		// Stone is placed under the two mobs spawned about 17 blocks out on each side.
		h.level.m_46597_(new BlockPos(-17, 63, 0), Blocks.f_50069_.m_49966_());
		h.level.m_46597_(new BlockPos(17, 63, -1), Blocks.f_50069_.m_49966_());
		Mob far = face(h, COPPER_ARTIFACE.get(), -9.5, 0.5), behind = face(h, COPPER_ARTIFACE.get(), 17.5, -0.5), out = face(h, COPPER_ARTIFACE.get(), -16.5, 0.5);
		set(far, "ChargeAbility", 156);
		set(behind, "ChargeAbility", 158);
		set(out, "ChargeAbility", 158);
		h.tick(1);
		// After one tick far reads 158 and the other two read 160, yet those two keep WarningTime
		// 0, so at 17 blocks on either side no dash starts.
		assertEquals(List.of(158.0, 160.0, 160.0), List.of(num(far, "ChargeAbility"), num(behind, "ChargeAbility"), num(out, "ChargeAbility")));
		assertEquals(0, num(out, "WarningTime"), "17 ahead: no dash");
		assertEquals(0, num(behind, "WarningTime"), "17 behind: no dash");
		h.tick(1);
		// far starts its dash on the next tick with a 30-tick warning and Dashes 1, and
		// ChargeAbility resets to 80 rather than 0.
		assertEquals(List.of(30.0, 1.0, 80.0), List.of(num(far, "WarningTime"), num(far, "Dashes"), num(far, "ChargeAbility")));
		h.tick(34);
		assertEquals(List.of(1.0, 1.0, 0.0), List.of(num(far, "AirDashTime"), num(far, "Dashes"), num(far, "WarningTime")));
		h.tick(1);
		// When the first air dash ends with Dashes 1, the next tick clears Dashes and starts a
		// 15-tick warning for a second dash. Ten ticks later that dash is at WarningTime 5 and
		// AirDashTime 5, with no hit yet.
		assertEquals(List.of(0.0, 0.0, 15.0), List.of(num(far, "AirDashTime"), num(far, "Dashes"), num(far, "WarningTime")));
		h.tick(10);
		assertEquals(List.of(5.0, 5.0), List.of(num(far, "WarningTime"), num(far, "AirDashTime")));
		assertTrue(ev(h, "particle", "improvised:blunt_hit_spark").isEmpty());
	}

	@Test
	void aDashRunsOutWhenItsTargetIsGone() {
		Mob a = face(h, COPPER_ARTIFACE.get(), 6.5, 0.5);
		set(a, "AirDashTime", 5);
		h.tick(1);
		// The player is removed mid-dash; four ticks later the target is null and AirDashTime is
		// 0.
		h.player.m_146870_();
		h.tick(4);
		assertNull(a.m_5448_());
		assertEquals(0, num(a, "AirDashTime"));
	}

	@Test
	void withoutATargetDashStateClearsAndChargeDecays() {
		Mob a = face(h, COPPER_ARTIFACE.get(), 100, 0.5);
		assertNull(a.m_5448_());
		set(a, "ChargeAbility", 3);
		set(a, "Dashes", 1);
		set(a, "AirDashTime", -1);
		set(a, "WarningTime", -1);
		h.tick(1);
		// With no target, a single tick sets Dashes, AirDashTime and WarningTime to 0 and drops
		// ChargeAbility from 3 to 1; two ticks later it reads -1.
		assertEquals(List.of(1.0, 0.0, 0.0, 0.0), List.of(num(a, "ChargeAbility"), num(a, "Dashes"), num(a, "AirDashTime"), num(a, "WarningTime")));
		h.tick(2);
		assertEquals(-1, num(a, "ChargeAbility"));
	}

	@Test
	void tiersSetDashSpeedKnockbackAndPierce() {
		List<EntityType<?>> tiers = List.of(COPPER_ARTIFACE.get(), GOLDEN_ARTIFACE.get(), IRON_ARTIFACE.get(), DIAMOND_ARTIFACE.get(), NETHERITE_ARTIFACE.get());
		// Tier values from copper to netherite: the multiplier on the stored look, the knockback
		// term added to 0.5, and pierce, which scales the push by 1 - 0.5 * pierce.
		double[] speed = { 1.15, 1.15, 1.16, 1.18, 1.20 }, knock = { 1.10, 1.2, 1.25, 1.3, 1.35 }, pierce = { 0.8, 0.8, 0.7, 0.6, 0.5 };
		for (int i = 0; i < 5; i++) {
			Host h = new Host();
			h.player.m_21051_(Attributes.f_22278_).m_22100_(0.5);
			Mob a = face(h, tiers.get(i), 1.3, 0.9);
			a.m_21051_(Attributes.f_22282_).m_22100_(0.5);
			a.m_21051_(Attributes.f_22281_).m_22100_(5);
			set(a, "WarningTime", 6);
			h.tick(1);
			Vec3 look = a.m_20154_();
			assertEquals(List.of(look.f_82479_ * speed[i], look.f_82480_ * speed[i], look.f_82481_ * speed[i]), List.of(num(a, "LookX"), num(a, "LookY"), num(a, "LookZ")));
			set(a, "WarningTime", 0);
			set(a, "LookX", 0);
			set(a, "LookZ", 0);
			// LookX and LookZ are zeroed, so the expected push depends only on the spawn offsets.
			h.tick(1);
			// For copper, (0.5 + 1.10) * (1 - 0.5 * 0.8) = 0.96, giving -0.768 on x, 0.21 up and
			// -0.384 on z; for netherite, (0.5 + 1.35) * 0.75 = 1.3875. The -0.8 and -0.4 are 0.5
			// minus the mob's 1.3 and 0.9.
			double k = (0.5 + knock[i]) * (1 - 0.5 * pierce[i]);
			Vec3 v = h.player.m_20184_();
			assertEquals(-0.8 * k, v.f_82479_, 1e-9);
			assertEquals(0.35 * (1 - 0.5 * pierce[i]), v.f_82480_, 1e-9);
			assertEquals(-0.4 * k, v.f_82481_, 1e-9);
			// Each tier leaves the player at 14 health.
			assertEquals(14, h.player.m_21223_(), 1e-5);
		}
	}

	@Test
	void nonTargetGoalsWaitWhileWarningOrDashing() {
		Mob a = face(h, COPPER_ARTIFACE.get(), 6.5, 6.5);
		// An idle mob has four running goals. None run while WarningTime or AirDashTime is above
		// 0, and all four return three ticks after AirDashTime is set to 3.
		assertEquals(4, a.f_21345_.getRunningGoals().size());
		set(a, "WarningTime", 3);
		h.tick(1);
		assertTrue(a.f_21345_.getRunningGoals().isEmpty());
		h.tick(2);
		set(a, "AirDashTime", 3);
		h.tick(1);
		assertTrue(a.f_21345_.getRunningGoals().isEmpty());
		// The target is kept while the other goals are paused.
		assertSame(h.player, a.m_5448_());
		h.tick(2);
		assertEquals(4, a.f_21345_.getRunningGoals().size());
	}
}
