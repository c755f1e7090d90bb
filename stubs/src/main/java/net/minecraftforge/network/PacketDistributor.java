// Stand-in for Forge's PacketDistributor (host stand-in, not the game): names who a message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER");
	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(name, input.get());
	}

	public record PacketTarget(String distributor, Object to) {
	}
}
