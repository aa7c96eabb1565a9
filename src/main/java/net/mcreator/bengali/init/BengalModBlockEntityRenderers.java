/*
 * Pairs five block entity types with renderer constructors; each constructor reference is kept as
 * a factory that the game calls later with a renderer context, so no renderer object exists while
 * this method runs.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.block.renderer.WindowRailingTileRenderer;
import net.mcreator.bengali.block.renderer.WindowTileRenderer;
import net.mcreator.bengali.block.renderer.WoodDoorHingeRTileRenderer;
import net.mcreator.bengali.block.renderer.WoodDoorHingeTileRenderer;
import net.mcreator.bengali.block.renderer.WoodDoorTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Binds the GeckoLib renderers to their block entity types on the physical client. The types must
 * already be registered when this event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BengalModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each .get() resolves a Forge registry object and fails if that type is not yet
		// registered; the three door types each get their own renderer, matching their separate
		// block entity classes and models.
		event.registerBlockEntityRenderer(BengalModBlockEntities.WINDOW.get(), WindowTileRenderer::new);
		event.registerBlockEntityRenderer(BengalModBlockEntities.WINDOW_RAILING.get(), WindowRailingTileRenderer::new);
		event.registerBlockEntityRenderer(BengalModBlockEntities.WOOD_DOOR.get(), WoodDoorTileRenderer::new);
		event.registerBlockEntityRenderer(BengalModBlockEntities.WOOD_DOOR_HINGE.get(), WoodDoorHingeTileRenderer::new);
		event.registerBlockEntityRenderer(BengalModBlockEntities.WOOD_DOOR_HINGE_R.get(), WoodDoorHingeRTileRenderer::new);
	}
}
