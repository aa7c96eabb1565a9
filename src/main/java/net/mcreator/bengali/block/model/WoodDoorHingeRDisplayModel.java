/*
 * Points the WoodDoorHingeRDisplayItem at the same three wood_door_hinge_r files as the block
 * model, so item and placed block render alike.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.display.WoodDoorHingeRDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorHingeRDisplayModel extends AnimatedGeoModel<WoodDoorHingeRDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorHingeRDisplayItem animatable) {
		// Each method returns a fixed path and never reads the item passed in, so all such display
		// items share one model, texture and animation.
		return new ResourceLocation("bengal", "animations/wood_door_hinge_r.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorHingeRDisplayItem animatable) {
		return new ResourceLocation("bengal", "geo/wood_door_hinge_r.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorHingeRDisplayItem animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door_hinge_r.png");
	}
}
