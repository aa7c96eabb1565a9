// Stand-in for Mojang's RenderSystem: shader colour, blending and bound textures; a texture is read from the classpath when bound.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();
	private static final float[] shaderColor = { 1, 1, 1, 1 };
	private static boolean blend;

	/**
	 * Sets the colour at once; the game defers the call when made off the render thread.
	 */
	public static void m_157429_(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

	public static void m_69478_() {
		blend = true;
	}

	/** Sets the usual alpha blend function; the stand-in has only that one. */
	public static void m_69453_() {
	}

	public static void m_69461_() {
		blend = false;
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTextures[unit] = texture;
		getTexture(texture);
	}

	public static ResourceLocation getShaderTexture(int unit) {
		return shaderTextures[unit];
	}

	/** Host side: the image of a texture, read once; a missing one is logged and gives null, as the game logs it. */
	public static BufferedImage getTexture(ResourceLocation texture) {
		return textures.computeIfAbsent(texture, t -> {
			String path = "assets/" + t.m_135827_() + "/" + t.m_135815_();
			try (InputStream in = RenderSystem.class.getClassLoader().getResourceAsStream(path)) {
				if (in != null)
					return ImageIO.read(in);
			} catch (IOException e) {
				// reported below like a missing file
			}
			System.err.println("Failed to load texture: " + t);
			return null;
		});
	}
}
