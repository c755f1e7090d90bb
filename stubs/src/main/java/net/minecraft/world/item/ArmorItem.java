// Stand-in for Minecraft's ArmorItem (host stand-in, not the game): an armour piece for one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	protected final ArmorMaterial f_40373_;
	protected final Type f_265916_;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		// Only durability is set here; Minecraft also builds armour and toughness modifiers.
		super(properties.m_41499_(material.m_266425_(type)));
		this.f_40373_ = material;
		this.f_265916_ = type;
	}

	public EquipmentSlot m_40402_() {
		return f_265916_.slot;
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}
	}
}
