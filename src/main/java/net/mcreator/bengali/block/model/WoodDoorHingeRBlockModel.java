/*
 * Gives GeckoLib the bengal-namespace animation, geometry and texture files for WOOD_DOOR_HINGE_R
 * block entities.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.entity.WoodDoorHingeRTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorHingeRBlockModel extends AnimatedGeoModel<WoodDoorHingeRTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorHingeRTileEntity animatable) {
		// These are wood_door_hinge_r files, separate from the wood_door_hinge ones; the argument
		// is ignored, and the display model reuses these paths.
		return new ResourceLocation("bengal", "animations/wood_door_hinge_r.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorHingeRTileEntity animatable) {
		return new ResourceLocation("bengal", "geo/wood_door_hinge_r.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorHingeRTileEntity animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door_hinge_r.png");
	}
}
