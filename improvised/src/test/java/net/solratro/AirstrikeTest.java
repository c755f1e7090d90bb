/*
 * Tests for the airstrike resonator, its handler and its missiles, driven through a Host that
 * supplies a level, a player, recorded host events and tick stepping. strike follows one full
 * strike from release until m_41519_ clears. releaseBranches covers releases that place nothing
 * and a release with a second player nearby. The last two tests run a handler under a roof and a
 * handler whose missile is removed first.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.solratro.entity.AirstrikeHandlerEntity;
import net.solratro.entity.AirstrikeMissleEntity;
import net.solratro.entity.AirstrikeResonatorEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;

class AirstrikeTest {
	static final String CHIME = "improvised:warningchime", WARN = "improvised:warning_particle";

	/**
	 * Puts a fresh resonator in the main hand at the given pitch, starts using it with m_41682_,
	 * holds it for the given ticks, then calls m_5810_. The returned stack lets callers check
	 * m_41613_.
	 */
	static ItemStack use(Host h, float pitch, int ticks) {
		Item item = ImprovisedModItems.AIRSTRIKE_RESONATOR.get();
		ItemStack s = new ItemStack(item);
		h.player.m_146926_(pitch);
		h.player.m_21008_(InteractionHand.MAIN_HAND, s);
		s.m_41682_(h.level, h.player, InteractionHand.MAIN_HAND);
		h.tick(ticks);
		h.player.m_5810_();
		return s;
	}

	static <T extends Entity> List<T> all(Host h, Class<T> c) {
		// The box spans -50 to 50 on x and z and 0 to 200 on y, enough to hold missiles that
		// appear about 45 blocks above a handler near y 66.
		return h.level.m_6443_(c, new AABB(-50, 0, -50, 50, 200, 50), e -> true);
	}

	static List<String> whats(Host h, String kind) {
		return h.events(kind).stream().map(HostEvent::what).toList();
	}

	@Test
	void strike() {
		Host h = new Host();
		// A 3 by 3 stone pad at y 66 around the origin gives the marker a block to land on.
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				h.level.m_46597_(new BlockPos(x, 66, z), Blocks.f_50069_.m_49966_());
		// Pitch 30 aims down at the pad; a 19-tick hold fires, while releaseBranches shows that 18
		// does nothing.
		ItemStack s = use(h, 30, 19);
		assertEquals(1, s.m_41613_());
		assertSame(h.player, all(h, AirstrikeResonatorEntity.class).get(0).m_19749_());
		HostEvent mark = h.events("particle").get(0), chime = h.events("sound").get(0);
		assertEquals(WARN, mark.what());
		assertEquals(CHIME, chime.what());
		assertEquals(3, chime.value());
		AirstrikeHandlerEntity handler = all(h, AirstrikeHandlerEntity.class).get(0);
		// Taking 0.2 off the marker height lands in the stone block under it, which is also the
		// handler's block.
		BlockPos at = BlockPos.m_274561_(mark.x(), mark.y() - 0.2, mark.z());
		assertEquals(Blocks.f_50069_, h.level.m_8055_(at).m_60734_());
		assertEquals(at, handler.m_20183_());
		Item item = s.m_41720_();
		// 54 ticks after release there is still no missile; the next tick brings the first one.
		h.tick(54);
		assertTrue(all(h, AirstrikeMissleEntity.class).isEmpty());
		h.tick(1);
		AirstrikeMissleEntity m = all(h, AirstrikeMissleEntity.class).get(0);
		// The missile appears about 45 above the handler and within 5 on x and z, falling faster
		// than 0.5 per tick at a speed under 2.5.
		assertEquals(45, m.m_20186_() - handler.m_20186_(), 5);
		assertEquals(0, m.m_20185_() - handler.m_20185_(), 5);
		assertEquals(0, m.m_20189_() - handler.m_20189_(), 5);
		assertTrue(m.m_20184_().f_82480_ < -0.5 && m.m_20184_().m_82553_() < 2.5);
		HostEvent drop = h.events("sound").get(1);
		assertEquals(CHIME, drop.what());
		// The second chime sounds half a block above the handler's block and within 0.5 of the
		// missile's x.
		assertEquals(at.m_123342_() + 0.5, drop.y());
		assertEquals(m.m_20185_(), drop.x(), 0.5);
		assertEquals(2, whats(h, "particle").stream().filter(WARN::equals).count());
		List<AirstrikeMissleEntity> ms = new ArrayList<>(List.of(m));
		int t = 55;
		// Steps until the first explosion or until t reaches 129, collecting each new missile.
		// Because of the short-circuit, t ends equal to the ticks since release.
		while (h.events("explosion").isEmpty() && t++ < 129) {
			h.tick(1);
			all(h, AirstrikeMissleEntity.class).stream().filter(e -> !ms.contains(e)).forEach(ms::add);
		}
		List<HostEvent> ex = h.events("explosion");
		// The first explosion sits at the x and z of a removed missile.
		assertTrue(ms.stream().anyMatch(e -> e.m_213877_() && e.m_20185_() == ex.get(0).x() && e.m_20189_() == ex.get(0).z()));
		assertEquals(List.of("none", "tnt"), List.of(ex.get(0).what(), ex.get(1).what()));
		// Each impact gives a "none" blast of 5 and a "tnt" blast of 2 at the same height, so
		// explosions come in pairs; the smoke check below allows 5 to 12 large_smoke particles per
		// pair.
		assertEquals(List.of(5.0, 2.0), List.of(ex.get(0).value(), ex.get(1).value()));
		assertEquals(ex.get(0).y(), ex.get(1).y());
		long smoke = whats(h, "particle").stream().filter("minecraft:large_smoke"::equals).count();
		assertTrue(smoke >= 5 * ex.size() / 2 && smoke <= 12 * ex.size() / 2, "" + smoke);
		// Brings the total to 129 ticks after release: m_41519_ still holds then and clears on
		// tick 130.
		h.tick(129 - t);
		assertTrue(h.player.m_36335_().m_41519_(item));
		h.tick(1);
		assertFalse(h.player.m_36335_().m_41519_(item));
		// Counts every chime except the opening warning; 11 to 16 are expected.
		long rounds = whats(h, "sound").stream().filter(CHIME::equals).count() - 1;
		assertTrue(rounds >= 11 && rounds <= 16, "" + rounds);
	}

	@Test
	void releaseBranches() {
		Host early = new Host(), none = new Host(), seen = new Host();
		// 18 ticks is one tick short: m_41613_ stays 1, and this release places nothing.
		assertEquals(1, use(early, 30, 18).m_41613_());
		use(none, 0, 19);
		for (Host h : List.of(early, none)) {
			assertTrue(all(h, AirstrikeHandlerEntity.class).isEmpty() && all(h, AirstrikeResonatorEntity.class).isEmpty());
			// Neither release spawns an entity, records a host event or sets m_41519_.
			assertTrue(h.level.hostEvents.isEmpty());
			assertFalse(h.player.m_36335_().m_41519_(ImprovisedModItems.AIRSTRIKE_RESONATOR.get()));
		}
		// With a second player at 0.5, 64, 12.5, the same level-aim release that places nothing
		// alone puts the handler at block 0, 65, 11.
		ServerPlayer target = new ServerPlayer(seen.server, seen.level, new GameProfile(UUID.randomUUID(), "T"));
		target.m_6034_(0.5, 64, 12.5);
		seen.level.m_7967_(target);
		use(seen, 0, 19);
		AirstrikeHandlerEntity handler = all(seen, AirstrikeHandlerEntity.class).get(0);
		assertEquals(new BlockPos(0, 65, 11), handler.m_20183_());
	}

	@Test
	void roofedHandlerDropsNothingAndEnds() {
		Host h = new Host();
		// A 13 by 13 stone roof at y 150 covers the handler, which is spawned at y 64.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				h.level.m_46597_(new BlockPos(x, 150, z), Blocks.f_50069_.m_49966_());
		AirstrikeHandlerEntity handler = h.spawn(ImprovisedModEntities.AIRSTRIKE_HANDLER.get(), 0.5, 64, 0.5);
		// After 130 ticks the handler still exists with IMTime at 80, having launched nothing and
		// raised no events; it is removed on tick 131.
		h.tick(130);
		assertFalse(handler.m_213877_());
		assertEquals(80, handler.getPersistentData().m_128459_("IMTime"));
		assertTrue(all(h, AirstrikeMissleEntity.class).isEmpty() && h.level.hostEvents.isEmpty());
		h.tick(1);
		assertTrue(handler.m_213877_());
	}

	@Test
	void handlerOutlivesItsMissile() {
		Host h = new Host();
		AirstrikeHandlerEntity handler = h.spawn(ImprovisedModEntities.AIRSTRIKE_HANDLER.get(), 10.5, 64, 10.5);
		AirstrikeMissleEntity m = new AirstrikeMissleEntity(ImprovisedModEntities.AIRSTRIKE_MISSLE.get(), h.level);
		// The missile is placed 6 blocks above the handler after m_36781_(20) and sent straight
		// down at 1.5 through m_6686_.
		m.m_36781_(20);
		m.m_6034_(10.5, 70, 10.5);
		m.m_6686_(0, -1, 0, 1.5f, 0);
		h.level.m_7967_(m);
		h.tick(10);
		// Within 10 ticks the missile is gone while the handler is still alive.
		assertTrue(m.m_213877_());
		assertTrue(handler.m_6084_());
	}
}
