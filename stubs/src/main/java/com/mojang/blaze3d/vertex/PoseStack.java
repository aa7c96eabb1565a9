// Stand-in for Mojang's PoseStack: the transform stack handed through drawing calls (the stand-in draws nothing that needs it).
package com.mojang.blaze3d.vertex;

/**
 * Holds no matrices, unlike the game's stack.
 */
public class PoseStack {
}
