// Stand-in for Minecraft's PacketListener (host stand-in, not the game): a type marker.
package net.minecraft.network;

public interface PacketListener {
}
