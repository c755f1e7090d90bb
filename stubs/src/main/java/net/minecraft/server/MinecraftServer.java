// Stand-in for Minecraft's MinecraftServer (host stand-in, not the game): an overworld and a nether, ticked with ServerTickEvent around them.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final LootDataManager lootData = new LootDataManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private int tickCount;

	/**
	 * Only the overworld and the nether exist here, so m_129880_ gives null for the End, unlike
	 * Minecraft, which also creates the End.
	 */
	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_));
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public GameRules m_129900_() {
		return gameRules;
	}

	public LootDataManager m_278653_() {
		return lootData;
	}

	public void m_5705_(BooleanSupplier haveTime) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		for (ServerLevel level : levels.values())
			level.m_8793_(haveTime);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
	}
}
