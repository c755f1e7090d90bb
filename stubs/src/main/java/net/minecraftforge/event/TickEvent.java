// Stand-in for Forge's TickEvent (host stand-in, not the game): the server tick, posted at its start and end.
package net.minecraftforge.event;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		private final BooleanSupplier haveTime;
		private final MinecraftServer server;

		public ServerTickEvent(Phase phase, BooleanSupplier haveTime, MinecraftServer server) {
			super(phase);
			this.haveTime = haveTime;
			this.server = server;
		}

		public boolean haveTime() {
			return haveTime.getAsBoolean();
		}

		public MinecraftServer getServer() {
			return server;
		}
	}
}
