// Stand-in for Minecraft's LootContextParamSets (host stand-in, not the game).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet f_81410_ = new LootContextParamSet("entity");
}
