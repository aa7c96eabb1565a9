/*
 * Checks that animated blocks and items are drawn through their own renderers. Each test draws
 * into a buffer source that only records which render types were asked for. It then checks that
 * the last one names the block's or item's own texture and that this texture is loaded. The Game
 * is static, so both tests work in one shared level. Each block is placed at its own x position.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.init.BengalModBlocks;
import net.mcreator.bengali.init.BengalModItems;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.RegistryObject;

class AnimatedModelsTest {
	/**
	 * Shared by every test of the class. The `drawn` list below is an instance field, so each test
	 * starts with an empty record.
	 */
	private static final Game game = new Game();
	private final List<RenderType> drawn = new ArrayList<>();
	/**
	 * Logs each requested render type in order. The drawing itself is not inspected: the returned
	 * consumer only lets the renderer run through.
	 */
	private final MultiBufferSource buffers = renderType -> {
		drawn.add(renderType);
		return new VertexConsumer() {
		};
	};

	/**
	 * Judges only the last render type requested, so a renderer that asks for several passes is
	 * checked by its final one. If nothing was drawn, `drawn.get(-1)` throws
	 * IndexOutOfBoundsException and the test fails.
	 */
	private void assertDrawnWithTexture(String name) {
		RenderType renderType = drawn.get(drawn.size() - 1);
		// For the name "window" this expects
		// `entity_translucent[bengal:textures/block/window.png]`.
		assertEquals("entity_translucent[bengal:textures/block/" + name + ".png]", renderType.toString());
		assertNotNull(RenderSystem.getTexture(renderType.getTexture()));
	}

	@Test
	void placedAnimatedBlocksAreDrawnByTheirGeckoLibRenderer() {
		int x = 0;
		for (RegistryObject<Block> block : List.of(BengalModBlocks.WINDOW, BengalModBlocks.WINDOW_RAILING, BengalModBlocks.WOOD_DOOR, BengalModBlocks.WOOD_DOOR_HINGE,
				BengalModBlocks.WOOD_DOOR_HINGE_R)) {
			// `x` is raised before use, so the five blocks stand at x = 2, 4, 6, 8 and 10 on y =
			// 1.
			BlockPos pos = new BlockPos(x += 2, 1, 0);
			game.level.m_7731_(pos, block.get().m_49966_(), 3);
			assertEquals(RenderShape.ENTITYBLOCK_ANIMATED, block.get().m_7514_(game.state(pos)));
			BlockEntity blockEntity = game.level.m_7702_(pos);
			BlockEntityRenderer<BlockEntity> renderer = BlockEntityRenderers.createRenderer(blockEntity);
			renderer.render(blockEntity, 0, new PoseStack(), buffers, 15728880, 0);
			// The texture file name is taken from the block's registry id, so each block must use
			// a texture named after itself.
			assertDrawnWithTexture(block.getId().m_135815_());
		}
	}

	@Test
	void animatedItemsHandOverTheirGeckoLibRenderer() {
		for (RegistryObject<Item> item : List.of(BengalModItems.WOOD_DOOR, BengalModItems.WOOD_DOOR_HINGE, BengalModItems.WOOD_DOOR_HINGE_R)) {
			List<BlockEntityWithoutLevelRenderer> renderers = new ArrayList<>();
			// `initializeClient` hands over the client extensions, and the test keeps their custom
			// renderer. `get(0)` then relies on that consumer having been called at least once.
			item.get().initializeClient(extensions -> renderers.add(extensions.getCustomRenderer()));
			renderers.get(0).renderByItem(new ItemStack(item.get()), new PoseStack(), buffers, 15728880, 0);
			assertDrawnWithTexture(item.getId().m_135815_());
		}
	}
}
