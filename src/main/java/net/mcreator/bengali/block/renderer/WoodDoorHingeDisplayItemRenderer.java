/*
 * Draws the wood door hinge display item through GeckoLib's item renderer, built around a new
 * WoodDoorHingeDisplayModel. During drawing, the base class calls getRenderType to pick the render
 * type.
 */
package net.mcreator.bengali.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.block.display.WoodDoorHingeDisplayItem;
import net.mcreator.bengali.block.model.WoodDoorHingeDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class WoodDoorHingeDisplayItemRenderer extends GeoItemRenderer<WoodDoorHingeDisplayItem> {
	public WoodDoorHingeDisplayItemRenderer() {
		super(new WoodDoorHingeDisplayModel());
	}

	@Override
	public RenderType getRenderType(WoodDoorHingeDisplayItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// The render type comes from getTextureLocation for this item, so the texture argument has
		// no effect here.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
