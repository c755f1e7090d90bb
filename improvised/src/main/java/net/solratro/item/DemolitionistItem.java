/*
 * Armor pieces that use the iron armor material; Helmet is the one nested piece, built with
 * default properties.
 */
package net.solratro.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class DemolitionistItem extends ArmorItem {
	public DemolitionistItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	/**
	 * Fixes the slot type so callers need no arguments.
	 */
	public static class Helmet extends DemolitionistItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
