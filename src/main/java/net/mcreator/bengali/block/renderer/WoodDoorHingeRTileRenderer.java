/*
 * Renders the WoodDoorHingeRTileEntity block entity with GeckoLib. The constructor passes the
 * dispatcher context and a new WoodDoorHingeRBlockModel to the base block renderer, which calls
 * getRenderType back while drawing.
 */
package net.mcreator.bengali.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.block.entity.WoodDoorHingeRTileEntity;
import net.mcreator.bengali.block.model.WoodDoorHingeRBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class WoodDoorHingeRTileRenderer extends GeoBlockRenderer<WoodDoorHingeRTileEntity> {
	public WoodDoorHingeRTileRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
		super(rendererDispatcherIn, new WoodDoorHingeRBlockModel());
	}

	@Override
	public RenderType getRenderType(WoodDoorHingeRTileEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// The texture comes from getTextureLocation(animatable), not from the texture argument, so
		// each draw of this entity uses whatever that lookup returns.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
