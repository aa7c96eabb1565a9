// Stand-in for GeckoLib 3's IGeoRenderer: loads the model's files, runs the controllers and draws into the render type's buffer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.resource.GeckoLibCache;

public interface IGeoRenderer<T extends IAnimatable> {
	AnimatedGeoModel<T> getGeoModelProvider();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModelProvider().getTextureResource(animatable);
	}

	RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture);

	@SuppressWarnings("unchecked")
	default void renderAnimatable(T animatable, int instanceId, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		AnimatedGeoModel<T> model = getGeoModelProvider();
		GeckoLibCache.load(model.getModelResource(animatable), "minecraft:geometry");
		GeckoLibCache.load(model.getAnimationResource(animatable), "animations");
		for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values())
			((AnimationController<T>) controller).process(new AnimationEvent<>(animatable));
		ResourceLocation texture = getTextureLocation(animatable);
		RenderSystem.m_157456_(0, texture);
		RenderType renderType = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, texture);
		// Only the buffer is fetched and no vertices are written, whereas GeckoLib draws the
		// model's bones into it.
		bufferSource.getBuffer(renderType);
	}
}
