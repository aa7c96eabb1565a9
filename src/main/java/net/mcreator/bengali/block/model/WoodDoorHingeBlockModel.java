/*
 * Gives GeckoLib the bengal-namespace animation, geometry and texture files for wood door hinge
 * block entities.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.entity.WoodDoorHingeTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorHingeBlockModel extends AnimatedGeoModel<WoodDoorHingeTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorHingeTileEntity animatable) {
		// The argument is ignored, and WoodDoorHingeDisplayModel uses these same three paths, so
		// the placed hinge and its display item render alike.
		return new ResourceLocation("bengal", "animations/wood_door_hinge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorHingeTileEntity animatable) {
		return new ResourceLocation("bengal", "geo/wood_door_hinge.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorHingeTileEntity animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door_hinge.png");
	}
}
