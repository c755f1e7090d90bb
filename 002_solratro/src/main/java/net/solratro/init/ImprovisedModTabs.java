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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModTabs {
	/**
	 * Tabs get their own register, in the same namespace as the items.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "improvised");
	/**
	 * Icon and contents are suppliers, so items are looked up only when the tab is built, after
	 * item registration. Entries appear in the order they are added.
	 */
	public static final RegistryObject<CreativeModeTab> IMPROVIZED = REGISTRY.register("improvized",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.improvised.improvized")).m_257737_(() -> new ItemStack(ImprovisedModItems.NETHERITE_EXPLOSIVE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(ImprovisedModItems.COPPER_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.GOLDEN_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.IRON_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.DIAMOND_EXPLOSIVE.get());
				tabData.m_246326_(ImprovisedModItems.NETHERITE_EXPLOSIVE.get());
				// Land mines and the barrel are reached through their blocks, not through the
				// matching ImprovisedModItems fields.
				tabData.m_246326_(ImprovisedModBlocks.COPPER_LANDMINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.GOLD_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.IRON_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.DIAMOND_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModBlocks.NETHERITE_LAND_MINE.get().m_5456_());
				tabData.m_246326_(ImprovisedModItems.CHERRY_BOMB.get());
				tabData.m_246326_(ImprovisedModBlocks.EXPLOSIVE_BARREL.get().m_5456_());
				tabData.m_246326_(ImprovisedModItems.REDSTONE_CHIP.get());
				tabData.m_246326_(ImprovisedModItems.DEMOLITIONIST_HELMET.get());
			}).m_257652_());

	/**
	 * This runs for every tab being built. The key check limits the mortar eggs to one vanilla
	 * tab, and they never appear in IMPROVIZED.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(ImprovisedModItems.COPPER_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.GOLDEN_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.IRON_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.DIAMOND_MORTAR_SPAWN_EGG.get());
			tabData.m_246326_(ImprovisedModItems.NETHERITE_MORTAR_SPAWN_EGG.get());
		}
	}
}
