/*
 * Checks what loading the mod registers and connects, using one Host for the whole class. It
 * compares the per-registry entry counts recorded at load with fixed numbers. It also reads game
 * rule defaults and the bounds on the explosion damage attribute, probes spawn placement rules and
 * mortar attributes, and lists creative tab contents. On the client side it renders every mod
 * entity type, checks each texture is on the classpath, and opens the trophy screen.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.solratro.client.model.ModelShellEntity;
import net.solratro.client.renderer.ModelProjectileRenderer;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.init.ImprovisedModAttributes;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModGameRules;
import net.solratro.init.ImprovisedModItems;
import net.solratro.init.ImprovisedModMenus;
import net.solratro.init.ImprovisedModParticleTypes;
import net.solratro.init.ImprovisedModTabs;
import net.solratro.world.inventory.TrophyGUIMenu;
import net.solratro.client.gui.TrophyGUIScreen;

class LoadingTest {
	/**
	 * Static, so every test shares one world and player. The attribute base set in
	 * registersEverythingUnderTheModId stays set for later tests.
	 */
	static final Host HOST = new Host();

	/**
	 * Every registered entity type whose id namespace is improvised.
	 */
	static List<EntityType<?>> modTypes() {
		return ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("improvised")).toList();
	}

	@Test
	void registersEverythingUnderTheModId() {
		// Counts are keyed by each registry's key path, such as block or entity_type, so any
		// registration added or removed must change this map.
		assertEquals(Map.of("block", 7, "item", 28, "entity_type", 25, "block_entity_type", 6, "particle_type", 2, "sound_event", 2, "menu", 1, "creative_mode_tab", 1, "attribute", 1),
				Host.MOD.registered.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().m_135815_(), Map.Entry::getValue)));
		for (String s : List.of("warningchime", "mortarshots"))
			assertEquals(new ResourceLocation("improvised", s), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised", s)).m_11660_());
		assertSame(ImprovisedModMenus.TROPHY_GUI.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("improvised:trophy_gui")));
		assertNotNull(ForgeRegistries.get(Registries.f_279569_).getValue(new ResourceLocation("improvised:improvized")));
		GameRules rules = HOST.level.m_6106_().m_5470_();
		assertTrue(rules.m_46207_(ImprovisedModGameRules.ALLOW_BLOCK_TRAPPING));
		assertEquals(20, rules.m_46215_(ImprovisedModGameRules.BOMB_TAPPING_DELAY));
		assertTrue(rules.m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING));
		assertSame(ImprovisedModAttributes.EXPLOSIONDAMAGE.get(), ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("improvised:explosion_damage")));
		AttributeInstance damage = HOST.player.m_21051_(ImprovisedModAttributes.EXPLOSIONDAMAGE.get());
		// The attribute starts at 0 and is held within 0 to 10: a base of 11 reads as 10, and a
		// base of -1 reads as 0.
		assertEquals(0, damage.m_22135_());
		damage.m_22100_(11);
		assertEquals(10, damage.m_22135_());
		damage.m_22100_(-1);
		assertEquals(0, damage.m_22135_());
	}

	@Test
	void setupGivesSpawnRulesAndAttributes() {
		List<EntityType<?>> ruled = List.of(ImprovisedModEntities.COPPER_MORTAR.get(), ImprovisedModEntities.GOLDEN_MORTAR.get(), ImprovisedModEntities.IRON_MORTAR.get(),
				ImprovisedModEntities.DIAMOND_MORTAR.get(), ImprovisedModEntities.NETHERITE_MORTAR.get(), ImprovisedModEntities.COPPER_LAND_MITE.get(), ImprovisedModEntities.GOLD_LAND_MITE.get(),
				ImprovisedModEntities.IRON_LAND_MITE.get(), ImprovisedModEntities.DIAMOND_LAND_MITE.get(), ImprovisedModEntities.NETHERITE_LAND_MITE.get());
		// high in a lit overworld every rule refuses; a type without a rule is let through
		for (EntityType<?> t : modTypes())
			assertEquals(!ruled.contains(t), SpawnPlacements.m_217074_(t, HOST.level, MobSpawnType.NATURAL, new BlockPos(0, 200, 0), HOST.level.f_46441_), t.toString());
		// Seventeen of the mod's entity types create LivingEntity instances.
		assertEquals(17, modTypes().stream().map(t -> t.m_20615_(HOST.level)).filter(e -> e instanceof LivingEntity).count());
		CopperMortarEntity mortar = HOST.spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 3, 64, 3);
		assertEquals(25, mortar.m_21233_());
		assertEquals(7, mortar.m_21133_(Attributes.f_22284_));
		assertEquals(4, mortar.m_21133_(Attributes.f_22281_));
		assertEquals(32, mortar.m_21133_(Attributes.f_22277_));
		assertEquals(0.2, mortar.m_21133_(Attributes.f_22279_));
	}

	@Test
	void creativeTabsListTheirEntries() {
		CreativeModeTab tab = ImprovisedModTabs.IMPROVIZED.get();
		// The tab's title must be a translatable component with key
		// item_group.improvised.improvized, and the stack from m_40787_ must hold
		// NETHERITE_EXPLOSIVE.
		assertEquals("item_group.improvised.improvized", ((MutableComponent) tab.m_40786_()).getKey());
		assertSame(ImprovisedModItems.NETHERITE_EXPLOSIVE.get(), tab.m_40787_().m_41720_());
		// List equality also checks order, so the tab must list these 16 items in exactly this
		// sequence.
		List<String> ids = List.of("copper_explosive", "golden_explosive", "iron_explosive", "diamond_explosive", "netherite_explosive", "copper_landmine", "gold_land_mine", "iron_land_mine",
				"diamond_land_mine", "netherite_land_mine", "cherry_bomb", "airstrike_resonator", "redstone_chip", "redstone_cell", "explosive_barrel", "demolitionist_helmet");
		assertEquals(ids, ids(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("improvised:improvized"))));
		// The vanilla tab f_256731_ receives ten items, each a ForgeSpawnEggItem. An id
		// x_spawn_egg must create the entity type registered as x.
		List<String> eggs = ids(CreativeModeTabs.f_256731_);
		assertEquals(10, eggs.size());
		for (String egg : eggs) {
			EntityType<?> type = ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("improvised", egg))).m_43228_(null);
			assertEquals(new ResourceLocation("improvised", egg.replace("_spawn_egg", "")), ForgeRegistries.ENTITY_TYPES.getKey(type));
		}
		// The mod adds entries to exactly two tabs.
		assertEquals(2, Host.MOD.tabContents.size());
	}

	static List<String> ids(ResourceKey<CreativeModeTab> tab) {
		// Item id paths, in tab order, for the stacks the mod added to the given tab.
		return Host.MOD.tabContents.get(tab).stream().map(ItemStack::m_41720_).map(i -> ForgeRegistries.ITEMS.getKey(i).m_135815_()).toList();
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void clientRegistersRenderersLayersParticlesAndScreen() {
		// Eleven layer definitions, one of them under ModelShellEntity.LAYER_LOCATION.
		assertEquals(11, Host.MOD.layerDefinitions.size());
		assertTrue(Host.MOD.layers.containsKey(ModelShellEntity.LAYER_LOCATION));
		for (EntityType<?> type : modTypes()) {
			// Each type is created in the client level and rendered once with a buffer source that
			// returns null. A pose stack depth of 0 afterwards means every push was matched by a
			// pop.
			Entity e = type.m_20615_(Minecraft.m_91087_().f_91073_);
			var renderer = Host.MOD.renderer((EntityType<Entity>) type);
			PoseStack pose = new PoseStack();
			renderer.m_7392_(e, 0, 0, pose, t -> null, 0);
			assertEquals(0, pose.depth);
			// A thrown-item renderer must show the airstrike resonator and skips the remaining
			// checks. Any other renderer must be a living renderer with a model, or a
			// ModelProjectileRenderer, and its texture must exist under
			// /assets/<namespace>/<path>.
			if (renderer instanceof ThrownItemRenderer r) {
				assertSame(ImprovisedModItems.AIRSTRIKE_RESONATOR.get(), r.shownItem(e).m_41720_());
				continue;
			}
			assertTrue(renderer instanceof LivingEntityRenderer<?, ?> r ? r.m_7200_() != null : renderer instanceof ModelProjectileRenderer, type.toString());
			ResourceLocation texture = renderer.m_5478_(e);
			assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture + " for " + type);
		}
		// The copper mortar renderer gives the sentry texture even when the entity passed is null.
		assertEquals(new ResourceLocation("improvised:textures/entities/sentry.png"), Host.MOD.renderer(ImprovisedModEntities.COPPER_MORTAR.get()).m_5478_(null));
		assertNotNull(Host.MOD.particleProviders.get(ImprovisedModParticleTypes.WARNING_PARTICLE.get()));
		assertNotNull(Host.MOD.particleProviders.get(ImprovisedModParticleTypes.BLUNT_HIT_SPARK.get()));
		var player = Minecraft.m_91087_().f_91074_;
		// The buffer holds only a BlockPos. Opening the resulting menu must return a
		// TrophyGUIScreen and also make it the current screen.
		TrophyGUIMenu menu = ImprovisedModMenus.TROPHY_GUI.get().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(new BlockPos(1, 64, 1)));
		assertInstanceOf(TrophyGUIScreen.class, MenuScreens.open(menu, player.m_150109_(), Component.m_237113_("Trophy")));
		assertInstanceOf(TrophyGUIScreen.class, Minecraft.m_91087_().f_91080_);
	}
}
