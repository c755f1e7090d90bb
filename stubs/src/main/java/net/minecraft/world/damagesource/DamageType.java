// Stand-in for Minecraft's DamageType (host stand-in, not the game): a damage kind with its message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
