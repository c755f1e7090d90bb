// Stand-in for Minecraft's ClientGamePacketListener (host stand-in, not the game): a type marker.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
