/*
 * Deferred register for the mod's menu types in the "improvised" namespace, holding the single
 * trophy_gui menu.
 */
package net.solratro.init;

import net.solratro.world.inventory.TrophyGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "improvised");
	/**
	 * IForgeMenuType.create binds TrophyGUIMenu's buffer constructor, so the client rebuilds the
	 * menu from the block position sent with the open request.
	 */
	public static final RegistryObject<MenuType<TrophyGUIMenu>> TROPHY_GUI = REGISTRY.register("trophy_gui", () -> IForgeMenuType.create(TrophyGUIMenu::new));
}
