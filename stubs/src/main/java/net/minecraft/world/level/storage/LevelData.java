// Stand-in for Minecraft's LevelData (host stand-in, not the game): only the game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
