/*
 * Creates the mod's own creative tab and also adds the spawn eggs to a vanilla tab. The tab is a
 * deferred registry entry whose builder chain takes a title component, an ItemStack supplier and a
 * lambda that lists items. That lambda runs whenever the tab's contents are built, so every
 * RegistryObject is resolved then and not at class load. The subscribed handler fires once per tab
 * while the game builds tab contents and acts for only one vanilla tab key.
 */
package net.solratro.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes on the mod bus without a dist filter, so the tab registration and handler run on both
 * client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "improvised");
	/**
	 * The ItemStack supplier delays resolving NETHERITE_EXPLOSIVE until the builder asks for it,
	 * which is after items are registered.
	 */
	public static final RegistryObject<CreativeModeTab> IMPROVIZED = REGISTRY.register("improvized",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.improvised.improvized")).m_257737_(() -> new ItemStack(ImprovisedModItems.NETHERITE_EXPLOSIVE.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the tab in the order of these m_246326_ calls.
				tabData.m_246326_(ImprovisedModItems.COPPER_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.GOLDEN_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.IRON_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.DIAMOND_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.NETHERITE_EXPLOSIVE.get());
				// Land mines and the explosive barrel are read from ImprovisedModBlocks and passed
				// through m_5456_, instead of using their fields in ImprovisedModItems.
				tabData.m_246326_(ImprovisedModBlocks.COPPER_LANDMINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.GOLD_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.IRON_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.DIAMOND_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.NETHERITE_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModItems.CHERRY_BOMB.get());
				tabData.m_246326_(ImprovisedModItems.AIRSTRIKE_RESONATOR.get());
				tabData.m_246326_(ImprovisedModItems.REDSTONE_CHIP.get());
				tabData.m_246326_(ImprovisedModItems.REDSTONE_CELL.get());
				tabData.m_246326_(ImprovisedModBlocks.EXPLOSIVE_BARREL.get().m_5456_());
				// Spawn eggs, TROPHY and AIRSTRIKE_MISSLE are not listed in this tab. The eggs are
				// added to a vanilla tab by the handler below.
				tabData.m_246326_(ImprovisedModItems.DEMOLITIONIST_HELMET.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared with == because ResourceKey instances are interned. For every
		// other tab key, the event passes through unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// The five mortar eggs come before the five artiface eggs, following the order of
			// these calls.
			tabData.m_246326_(ImprovisedModItems.COPPER_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.GOLDEN_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.IRON_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.DIAMOND_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.NETHERITE_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.COPPER_ARTIFACE_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.GOLDEN_ARTIFACE_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.IRON_ARTIFACE_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.DIAMOND_ARTIFACE_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.NETHERITE_ARTIFACE_SPAWN_EGG.get());
		}
	}
}
