/*
 * Points the wood door hinge display item at the same three files as the hinge block model, so the
 * item looks like the placed hinge.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.display.WoodDoorHingeDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorHingeDisplayModel extends AnimatedGeoModel<WoodDoorHingeDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorHingeDisplayItem animatable) {
		// Each method returns a fixed path and ignores the item passed in, so every display item
		// of this kind shares one look.
		return new ResourceLocation("bengal", "animations/wood_door_hinge.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorHingeDisplayItem animatable) {
		return new ResourceLocation("bengal", "geo/wood_door_hinge.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorHingeDisplayItem animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door_hinge.png");
	}
}
