/*
 * Gives GeckoLib the bengal-namespace animation, geometry and texture files for window railing
 * block entities.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.entity.WindowRailingTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WindowRailingBlockModel extends AnimatedGeoModel<WindowRailingTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WindowRailingTileEntity animatable) {
		// Each method returns a fixed path and ignores the block entity passed in, so all window
		// railings look and animate alike.
		return new ResourceLocation("bengal", "animations/window_railing.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WindowRailingTileEntity animatable) {
		return new ResourceLocation("bengal", "geo/window_railing.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WindowRailingTileEntity animatable) {
		return new ResourceLocation("bengal", "textures/block/window_railing.png");
	}
}
