// Stand-in for Minecraft's MenuProvider (host stand-in, not the game): a titled menu maker.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
	Component m_5446_();
}
