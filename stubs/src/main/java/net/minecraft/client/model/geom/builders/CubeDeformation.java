// Stand-in for Minecraft's CubeDeformation (host stand-in, not the game): how much a box grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
