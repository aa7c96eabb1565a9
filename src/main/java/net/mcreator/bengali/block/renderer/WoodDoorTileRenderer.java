/*
 * Draws the wood door block entity using GeckoLib, supplying a new WoodDoorBlockModel to the base
 * block renderer along with the dispatcher context. getRenderType is the callback that supplies
 * the render type.
 */
package net.mcreator.bengali.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.block.entity.WoodDoorTileEntity;
import net.mcreator.bengali.block.model.WoodDoorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class WoodDoorTileRenderer extends GeoBlockRenderer<WoodDoorTileEntity> {
	public WoodDoorTileRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
		super(rendererDispatcherIn, new WoodDoorBlockModel());
	}

	@Override
	public RenderType getRenderType(WoodDoorTileEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// Passes getTextureLocation(animatable) to RenderType.m_110473_ instead of the texture
		// argument handed in, so the per-entity lookup decides the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
