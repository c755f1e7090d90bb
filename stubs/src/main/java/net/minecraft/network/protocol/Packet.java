// Stand-in for Minecraft's Packet (host stand-in, not the game): a type marker, nothing goes over a wire.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
