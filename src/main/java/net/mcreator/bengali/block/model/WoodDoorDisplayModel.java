/*
 * Points the wood door display item at the same three files the wood door block model uses, so the
 * item renders like the placed door.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.display.WoodDoorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorDisplayModel extends AnimatedGeoModel<WoodDoorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorDisplayItem animatable) {
		// Each method returns a fixed path and never reads the item passed in.
		return new ResourceLocation("bengal", "animations/wood_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorDisplayItem animatable) {
		return new ResourceLocation("bengal", "geo/wood_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorDisplayItem animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door.png");
	}
}
