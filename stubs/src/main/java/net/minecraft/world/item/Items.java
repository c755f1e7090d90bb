// Stand-in for Minecraft's Items (host stand-in, not the game): the vanilla items the mod and host name.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		return ForgeRegistries.ITEMS.register(id, item);
	}
}
