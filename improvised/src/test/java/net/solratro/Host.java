/*
 * Builds a separate world for each test: a server, its level, and a player standing at (0.5, 64,
 * 0.5) on a 25 by 25 floor of Blocks.f_50069_ at y 63, centred on the origin. Tests place blocks
 * through level, add entities with spawn, advance time with tick, and read recorded HostEvents
 * through events. MOD is static, so the mod loads once per JVM for every Host, while each Host
 * gets its own server, level and player.
 */
package net.solratro;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.HostEvent;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLauncher;

/** The mod loaded by the stand-in host as a client, and a fresh server with a player on a stone floor at y 64. */
public class Host {
	/**
	 * Runs during class initialisation, so the load finishes before the first Host builds its
	 * server.
	 */
	public static final StandInLauncher MOD = StandInLauncher.load(true);
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.m_129783_();
	public final ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Player"));

	public Host() {
		// x and z run from -12 to 12 inclusive, which gives 25 columns on each axis.
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// Creates the entity, positions it, then adds it to the level. The caller receives it as
		// the concrete type.
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Runs one server tick per loop pass, passing the supplier () -> true to each call.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	public List<HostEvent> events(String kind) {
		// Filters the level's recorded events by kind without clearing them, so tests read the
		// counts as totals over everything recorded so far.
		return level.hostEvents.stream().filter(e -> e.kind().equals(kind)).toList();
	}
}
