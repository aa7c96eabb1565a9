/*
 * Gives GeckoLib the bengal-namespace animation, geometry and texture files for wood door block
 * entities.
 */
package net.mcreator.bengali.block.model;

import net.mcreator.bengali.block.entity.WoodDoorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoodDoorBlockModel extends AnimatedGeoModel<WoodDoorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(WoodDoorTileEntity animatable) {
		// The argument is ignored, and WoodDoorDisplayModel returns these same three paths, so the
		// placed door and its display item match.
		return new ResourceLocation("bengal", "animations/wood_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WoodDoorTileEntity animatable) {
		return new ResourceLocation("bengal", "geo/wood_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WoodDoorTileEntity animatable) {
		return new ResourceLocation("bengal", "textures/block/wood_door.png");
	}
}
