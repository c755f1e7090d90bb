// Stand-in for Minecraft's CreativeModeTabs (host stand-in, not the game): the vanilla tab keys the mod names, with their tabs registered.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs", "itemGroup.spawnEggs");

	private static ResourceKey<CreativeModeTab> register(String id, String title) {
		ForgeRegistries.get(Registries.f_279569_).register(id, CreativeModeTab.builder().m_257941_(Component.m_237115_(title)).m_257652_());
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
	}
}
