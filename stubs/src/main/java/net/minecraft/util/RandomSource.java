// Stand-in for Minecraft's RandomSource: only its type is named (by Block.tick); the stand-in host passes none.
package net.minecraft.util;

public interface RandomSource {
}
