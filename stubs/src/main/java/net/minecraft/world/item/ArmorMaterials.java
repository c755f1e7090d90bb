// Stand-in for Minecraft's ArmorMaterials (host stand-in, not the game): the vanilla armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER("leather", 5), CHAIN("chainmail", 15), IRON("iron", 15), GOLD("gold", 7), DIAMOND("diamond", 33), TURTLE("turtle", 25), NETHERITE("netherite", 37);

	private static final int[] HEALTH = { 11, 16, 15, 13 };
	private final String name;
	private final int durability;

	ArmorMaterials(String name, int durability) {
		this.name = name;
		this.durability = durability;
	}

	@Override
	public int m_266425_(ArmorItem.Type type) {
		return HEALTH[type.ordinal()] * durability;
	}

	@Override
	public String m_6082_() {
		return name;
	}
}
