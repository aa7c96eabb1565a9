/*
 * Draws the window railing block entity through GeckoLib. The constructor hands the base block
 * renderer a new WindowRailingBlockModel, and while drawing, the base renderer calls getRenderType
 * to decide how the geometry is rendered.
 */
package net.mcreator.bengali.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.block.entity.WindowRailingTileEntity;
import net.mcreator.bengali.block.model.WindowRailingBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class WindowRailingTileRenderer extends GeoBlockRenderer<WindowRailingTileEntity> {
	public WindowRailingTileRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
		super(rendererDispatcherIn, new WindowRailingBlockModel());
	}

	@Override
	public RenderType getRenderType(WindowRailingTileEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// The texture argument is ignored. The type is built from getTextureLocation for the same
		// animatable, so that lookup alone decides the texture.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
