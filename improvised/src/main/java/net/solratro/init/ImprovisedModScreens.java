/*
 * Client-only mod-bus hook that binds the trophy menu type to TrophyGUIScreen during client setup.
 */
package net.solratro.init;

import net.solratro.client.gui.TrophyGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding onto the main thread, because client setup handlers can
		// run in parallel; TROPHY_GUI is registered by this point.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ImprovisedModMenus.TROPHY_GUI.get(), TrophyGUIScreen::new);
		});
	}
}
