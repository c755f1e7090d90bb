// Stand-in for Minecraft's Tag (host stand-in, not the game): an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
