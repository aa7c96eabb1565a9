// Stand-in for Mojang's VertexConsumer: a buffer that vertices are drawn into.
package com.mojang.blaze3d.vertex;

/**
 * Has no methods, unlike the game's, so nothing can be written to it.
 */
public interface VertexConsumer {
}
