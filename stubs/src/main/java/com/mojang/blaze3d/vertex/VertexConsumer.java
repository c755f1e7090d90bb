// Stand-in for Mojang's VertexConsumer (host stand-in, not the game): nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
