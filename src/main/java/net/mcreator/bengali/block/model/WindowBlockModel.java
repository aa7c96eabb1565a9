/*
 * Gives GeckoLib the bengal-namespace animation, geometry and texture files for window block
 * entities.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.entity.WindowTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WindowBlockModel extends AnimatedGeoModel<WindowTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WindowTileEntity animatable) {
		// None of the three methods reads its argument, so every window block entity shares one
		// model, texture and animation.
		return new ResourceLocation("bengal", "animations/window.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WindowTileEntity animatable) {
		return new ResourceLocation("bengal", "geo/window.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WindowTileEntity animatable) {
		return new ResourceLocation("bengal", "textures/block/window.png");
	}
}
