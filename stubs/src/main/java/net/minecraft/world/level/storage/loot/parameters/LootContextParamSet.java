// Stand-in for Minecraft's LootContextParamSet (host stand-in, not the game): only a name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
