/*
 * Tests the mod's explosive barrel block and barrel entity, the trophy block's menu and screen,
 * and the five land mine blocks, each test inside a fresh Host world. A test places blocks or
 * spawns entities, advances server ticks, and then checks block state, the barrel's persistent
 * data, the events the level records and attack events. A static listener on the Forge event bus
 * appends every LivingAttackEvent to ATTACKS, and tests clear that list before the tick whose hits
 * they count. Entity lookup and reflective field reads come from MortarTest.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.RegistryObject;
import net.solratro.client.gui.TrophyGUIScreen;
import net.solratro.entity.TNTBarrelEntity;
import net.solratro.init.ImprovisedModBlockEntities;
import net.solratro.init.ImprovisedModBlocks;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModMenus;
import net.solratro.world.inventory.TrophyGUIMenu;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * Shared by every test in the class and emptied only by the tests' own clear() calls, so a
	 * count is only meaningful after such a clear.
	 */
	static final List<LivingAttackEvent> ATTACKS = new ArrayList<>();
	static {
		// Registered once, when the class initialises, so attack events posted by any later test
		// in the same JVM are collected here too.
		MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent e) -> ATTACKS.add(e), LivingAttackEvent.class);
	}

	/**
	 * Uses the block at pos for the host player with the given hand. The hit point is the centre
	 * of the block's top face, so pos (2, 64, -3) gives (2.5, 65, -2.5), and the final false is
	 * the BlockHitResult inside flag.
	 */
	static void use(Host h, BlockPos pos, InteractionHand hand) {
		h.level.m_8055_(pos).m_60664_(h.level, h.player, hand, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
	}

	/**
	 * Finds every TNTBarrelEntity in the host level through MortarTest.all, so tests can check how
	 * many exist and read the first one.
	 */
	static List<TNTBarrelEntity> barrels(Host h) {
		return MortarTest.all(h, TNTBarrelEntity.class);
	}

	/**
	 * Spawns a barrel and writes its Fuse counter as a double. Later assertions show Fuse falling
	 * by one per tick until the barrel explodes.
	 */
	static TNTBarrelEntity barrel(Host h, double x, double y, double z, double fuse) {
		TNTBarrelEntity b = h.spawn(ImprovisedModEntities.TNT_BARREL.get(), x, y, z);
		b.getPersistentData().m_128347_("Fuse", fuse);
		return b;
	}

	@Test
	void flintAndSteelLightsTheBarrelBlock() {
		Host h = new Host();
		BlockPos pos = new BlockPos(2, 64, -3);
		h.level.m_46597_(pos, ImprovisedModBlocks.EXPLOSIVE_BARREL.get().m_49966_());
		h.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42409_));
		use(h, pos, InteractionHand.MAIN_HAND);
		assertTrue(h.level.m_8055_(pos).m_60795_());
		TNTBarrelEntity b = barrels(h).get(0);
		// The expected vector is the block position shifted by 0.5 on x and z, so (2, 64, -3)
		// becomes (2.5, 64, -2.5).
		assertEquals(new Vec3(2.5, 64, -2.5), b.m_20182_());
		// Accepts any value the barrel picks for m_146908_, as long as it lies in the half-open
		// range [0, 360).
		assertTrue(b.m_146908_() >= 0 && b.m_146908_() < 360);
		// The owner is stored as the player's UUID string. barrelBranches relies on this key to
		// credit kick hits to the player.
		assertEquals(h.player.m_20148_().toString(), b.getPersistentData().m_128461_("OwnerUUID"));
	}

	@Test
	void barrelWithoutFuseExplodesOnItsFirstTick() {
		Host h = new Host();
		// Spawned directly rather than through barrel(), so no Fuse is written and the barrel goes
		// off on its first tick.
		TNTBarrelEntity b = h.spawn(ImprovisedModEntities.TNT_BARREL.get(), 3.5, 64, 0.5);
		h.tick(1);
		assertTrue(b.m_213877_());
		// One explosion at the spawn point with source tnt and value 3, plus a single smoke
		// particle 0.9 above the barrel.
		assertEquals(List.of(new HostEvent("explosion", "", 3.5, 64, 0.5, "tnt", 3)), h.events("explosion"));
		assertEquals(List.of(new HostEvent("local_particle", "", 3.5, 64.9, 0.5, "minecraft:smoke", 1)), h.events("local_particle"));
	}

	@Test
	void trophyOpensItsGui() throws ReflectiveOperationException {
		Host h = new Host();
		BlockPos pos = new BlockPos(1, 64, 2);
		h.level.m_46597_(pos, ImprovisedModBlocks.TROPHY.get().m_49966_());
		use(h, pos, InteractionHand.MAIN_HAND);
		// The cast fails if using the trophy opened anything other than a TrophyGUIMenu. The menu
		// must also carry the block's coordinates.
		TrophyGUIMenu server = (TrophyGUIMenu) h.player.f_36096_;
		assertSame(ImprovisedModMenus.TROPHY_GUI.get(), server.m_6772_());
		assertEquals(List.of(1, 64, 2), List.of(server.x, server.y, server.z));
		Minecraft mc = Minecraft.m_91087_();
		Inventory inv = mc.f_91074_.m_150109_();
		// Rebuilds a client-side menu, with container id 7, from the extra data NetworkHooks last
		// recorded. The decoded coordinates must match the server's.
		TrophyGUIMenu menu = ImprovisedModMenus.TROPHY_GUI.get().create(7, inv, NetworkHooks.lastExtraData);
		assertEquals(List.of(1, 64, 2), List.of(menu.x, menu.y, menu.z));
		AbstractContainerScreen<TrophyGUIMenu> screen = MenuScreens.open(menu, inv, Component.m_237113_("Trophy"));
		assertInstanceOf(TrophyGUIScreen.class, screen);
		// Reads two inherited fields by reflection. This screen must hold 222 and 166 in them.
		assertEquals(222, MortarTest.field(screen, AbstractContainerScreen.class, "f_97726_"));
		assertEquals(166, MortarTest.field(screen, AbstractContainerScreen.class, "f_97727_"));
		GuiGraphics g = new GuiGraphics();
		// One render must draw exactly one texture, recorded in g.blits, and that file must exist
		// on the test classpath.
		screen.m_88315_(g, 0, 0, 0);
		assertEquals(List.of(new ResourceLocation("improvised:textures/screens/trophy_gui.png")), g.blits);
		assertNotNull(getClass().getClassLoader().getResource("assets/improvised/textures/screens/trophy_gui.png"));
		// Key code 65 is not consumed and leaves this screen current. Key code 256 is consumed and
		// clears the current screen.
		assertFalse(screen.m_7933_(65, 0, 0));
		assertSame(screen, mc.f_91080_);
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(mc.f_91080_);
	}

	@Test
	void landMinesMakeTheirBlockEntities() throws ReflectiveOperationException {
		Host h = new Host();
		List<RegistryObject<Block>> blocks = List.of(ImprovisedModBlocks.COPPER_LANDMINE, ImprovisedModBlocks.GOLD_LAND_MINE, ImprovisedModBlocks.IRON_LAND_MINE, ImprovisedModBlocks.DIAMOND_LAND_MINE,
				ImprovisedModBlocks.NETHERITE_LAND_MINE);
		List<RegistryObject<?>> types = List.of(ImprovisedModBlockEntities.COPPER_LANDMINE, ImprovisedModBlockEntities.GOLD_LAND_MINE, ImprovisedModBlockEntities.IRON_LAND_MINE,
				ImprovisedModBlockEntities.DIAMOND_LAND_MINE, ImprovisedModBlockEntities.NETHERITE_LAND_MINE);
		// The two lists are index-aligned, so block i must create a block entity of type i at its
		// own position.
		for (int i = 0; i < 5; i++) {
			BlockPos pos = new BlockPos(i, 64, 5);
			h.level.m_46597_(pos, blocks.get(i).get().m_49966_());
			BlockEntity be = h.level.m_7702_(pos);
			assertEquals(pos, be.m_58899_());
			// The block id is passed as the failure message, so a failing tier names itself.
			assertSame(types.get(i).get(), MortarTest.field(be, BlockEntity.class, "type"), blocks.get(i).getId().toString());
		}
	}

	@Test
	void barrelBranches() {
		Host h = new Host();
		BlockPos pos = new BlockPos(-4, 64, 4);
		h.level.m_46597_(pos, ImprovisedModBlocks.EXPLOSIVE_BARREL.get().m_49966_());
		// With no item in either hand, using the barrel leaves the block in place and spawns no
		// entity.
		use(h, pos, InteractionHand.MAIN_HAND);
		assertSame(ImprovisedModBlocks.EXPLOSIVE_BARREL.get(), h.level.m_8055_(pos).m_60734_());
		assertTrue(barrels(h).isEmpty());
		// An item in the off hand is enough, even though the use is still made with MAIN_HAND.
		h.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42409_));
		use(h, pos, InteractionHand.MAIN_HAND);
		assertTrue(h.level.m_8055_(pos).m_60795_());
		assertEquals(1, barrels(h).size());
		barrels(h).get(0).m_146870_();

		h = new Host();
		// A fuse of 3 reads 1 after two ticks with no blast yet. The third tick explodes the
		// barrel, and by then three local particles have been recorded.
		TNTBarrelEntity b = barrel(h, 3.5, 64, 0.5, 3);
		h.tick(2);
		assertEquals(1, b.getPersistentData().m_128459_("Fuse"));
		assertTrue(h.events("explosion").isEmpty());
		h.tick(1);
		assertTrue(b.m_213877_());
		assertEquals(1, h.events("explosion").size());
		assertEquals(3, h.events("local_particle").size());

		h = new Host();
		// victim stands 0.8 below the barrel at the same x and z. away is 3 blocks further along x
		// and must not be hit.
		Mob victim = h.spawn(ImprovisedModEntities.IRON_MORTAR.get(), 3.5, 66.2, 0.5), away = h.spawn(ImprovisedModEntities.IRON_MORTAR.get(), 6.5, 66.2, 0.5);
		h.player.m_6034_(3.5, 66.5, 1.2);
		// Builds a kicked barrel owned by the player, moving by (0.3, 0, 0.2).
		b = barrel(h, 3.5, 67, 0.5, 30);
		b.getPersistentData().m_128379_("Kicked", true);
		b.getPersistentData().m_128359_("OwnerUUID", h.player.m_20149_());
		b.m_20256_(new Vec3(0.3, 0, 0.2));
		ATTACKS.clear();
		h.tick(1);
		// Exactly one attack: 7 damage of type f_268425_ to victim, credited to the player. victim
		// drops from 25 to 18, while away and the player keep their values.
		assertEquals(1, ATTACKS.size());
		LivingAttackEvent hit = ATTACKS.get(0);
		assertSame(victim, hit.getEntity());
		assertEquals(7, hit.getAmount());
		assertTrue(hit.getSource().m_276093_(DamageTypes.f_268425_));
		assertSame(h.player, hit.getSource().m_7639_());
		assertEquals(18, victim.m_21223_());
		assertEquals(25, away.m_21223_());
		assertEquals(20, h.player.m_21223_());
		// The contact costs fuse on top of the normal tick: 30 falls to 19, which is 1 for the
		// tick plus 10 for the hit.
		assertEquals(19, b.getPersistentData().m_128459_("Fuse"));
		// Level event 2001 at the barrel's block position (3, 67, 0), whose data is the id of the
		// default state of Blocks.f_50618_.
		assertEquals(List.of(new HostEvent("level_event", "", 3, 67, 0, "2001", Block.m_49956_(Blocks.f_50618_.m_49966_()))), h.events("level_event"));
		// After the hit, x and z are unchanged despite the motion, and y has risen by 0.2 from 67.
		assertEquals(new Vec3(3.5, 67.2, 0.5), b.m_20182_());
		assertTrue(b.getPersistentData().m_128471_("Contact"));
		// With Contact set, the next tick costs only 1 fuse (19 to 18), adds no level event and
		// adds no second f_268425_ attack.
		h.tick(1);
		assertEquals(18, b.getPersistentData().m_128459_("Fuse"));
		assertEquals(1, h.events("level_event").size());
		assertEquals(1, ATTACKS.stream().filter(a -> a.getSource().m_276093_(DamageTypes.f_268425_)).toList().size());

		h = new Host();
		victim = h.spawn(ImprovisedModEntities.IRON_MORTAR.get(), 3.5, 66.2, 0.5);
		b = barrel(h, 3.5, 67, 0.5, 30);
		b.getPersistentData().m_128379_("Kicked", true);
		// The owner UUID matches no entity and no motion is set. The tick then lands no hit, fuse
		// only falls from 30 to 29, and Contact stays unset.
		b.getPersistentData().m_128359_("OwnerUUID", UUID.randomUUID().toString());
		ATTACKS.clear();
		h.tick(1);
		assertTrue(ATTACKS.isEmpty());
		assertEquals(29, b.getPersistentData().m_128459_("Fuse"));
		assertFalse(b.getPersistentData().m_128471_("Contact"));
		assertTrue(h.events("level_event").isEmpty());
	}
}
