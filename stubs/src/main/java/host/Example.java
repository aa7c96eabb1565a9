// The host's part of the example: starts the stand-in game with the mod loaded, then plays a player's turn and prints what happened.
package host;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.bengali.init.BengalModBlocks;
import net.mcreator.bengali.init.BengalModItems;
import net.mcreator.bengali.init.BengalModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class Example {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		System.out.println("Loaded mod bengal:");
		System.out.println("  blocks:             " + count(ForgeRegistries.BLOCKS));
		System.out.println("  block entity types: " + count(ForgeRegistries.BLOCK_ENTITY_TYPES));
		System.out.println("  items:              " + count(ForgeRegistries.ITEMS));
		System.out.println("  menu types:         " + count(ForgeRegistries.MENU_TYPES));
		List<ItemStack> tab = new ArrayList<>();
		BengalModTabs.TAB_BENGALI_VILLAGE_PACK.fillItemList(tab);
		System.out.println("Creative tab " + BengalModTabs.TAB_BENGALI_VILLAGE_PACK + ": icon " + BengalModTabs.TAB_BENGALI_VILLAGE_PACK.getIconItem() + ", "
				+ tab.size() + " items, clay stove listed: " + tab.stream().anyMatch(s -> s.getItem() == BengalModItems.CLAY_STOVE.get()));
		ServerPlayer player = new ServerPlayer(server.level);
		swing(server, player, BengalModBlocks.WOOD_DOOR_HINGE.get(), new BlockPos(0, 1, 0));
		swing(server, player, BengalModBlocks.WINDOW_HINGE.get(), new BlockPos(4, 1, 0));
		store(player, BengalModBlocks.ALMIRAH.get(), new BlockPos(8, 1, 0));
		store(player, BengalModBlocks.DRAWER.get(), new BlockPos(12, 1, 0));
		MultiBufferSource buffers = renderType -> {
			System.out.println("  drawn with " + renderType + ", texture loaded: " + (RenderSystem.getTexture(renderType.getTexture()) != null));
			return new VertexConsumer() {
			};
		};
		int x = 16;
		for (RegistryObject<Block> block : List.of(BengalModBlocks.WINDOW, BengalModBlocks.WINDOW_RAILING, BengalModBlocks.WOOD_DOOR, BengalModBlocks.WOOD_DOOR_HINGE,
				BengalModBlocks.WOOD_DOOR_HINGE_R)) {
			BlockPos pos = new BlockPos(x += 2, 1, 0);
			server.level.m_7731_(pos, block.get().m_49966_(), 3);
			BlockEntity blockEntity = server.level.m_7702_(pos);
			System.out.println("Rendering block entity " + block.getId());
			BlockEntityRenderers.createRenderer(blockEntity).render(blockEntity, 0, new PoseStack(), buffers, 15728880, 0);
		}
		for (RegistryObject<Item> item : List.of(BengalModItems.WOOD_DOOR, BengalModItems.WOOD_DOOR_HINGE, BengalModItems.WOOD_DOOR_HINGE_R)) {
			System.out.println("Rendering item " + item.getId());
			item.get().initializeClient(extensions -> extensions.getCustomRenderer().renderByItem(new ItemStack(item.get()), new PoseStack(), buffers, 15728880, 0));
		}
	}

	/** A player facing south places the hinge on stone, clicks it open, lets the server tick twice and clicks it shut. */
	private static void swing(MinecraftServer server, ServerPlayer player, Block hinge, BlockPos pos) {
		ServerLevel level = server.level;
		level.m_7731_(pos.relative(Direction.DOWN), Blocks.f_50069_.m_49966_(), 3);
		player.setYRot(0);
		player.useItemOn(new ItemStack(hinge), new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Direction.UP, pos.relative(Direction.DOWN), false));
		System.out.println("Placed " + describe(level, pos));
		String sounds = click(player, pos);
		System.out.println("  clicked:           " + describe(level, pos) + sounds);
		sounds = click(player, pos);
		System.out.println("  clicked again:     " + describe(level, pos) + sounds);
		server.tickServer();
		server.tickServer();
		sounds = click(player, pos);
		System.out.println("  two ticks, click:  " + describe(level, pos) + sounds);
	}

	/** The player places the storage block, right-clicks it, puts a stack in its first slot, looks at the screen and presses Escape. */
	private static void store(ServerPlayer player, Block block, BlockPos pos) {
		player.f_19853_.m_7731_(pos.relative(Direction.DOWN), Blocks.f_50069_.m_49966_(), 3);
		player.useItemOn(new ItemStack(block), new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Direction.UP, pos.relative(Direction.DOWN), false));
		click(player, pos);
		Minecraft minecraft = Minecraft.m_91087_();
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
		System.out.println("Right-clicked " + block + ": screen " + screen.getClass().getSimpleName() + " for menu " + ForgeRegistries.MENU_TYPES.getKey(screen.getMenu().getType())
				+ ", " + screen.getMenu().f_38839_.size() + " slots, key repeat " + minecraft.f_91068_.isSendRepeatsToGui());
		screen.getMenu().f_38839_.get(0).m_5852_(new ItemStack(BengalModItems.RICE_BAG.get(), 3));
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		GuiComponent.Blit background = GuiComponent.blits.get(GuiComponent.blits.size() - 1);
		System.out.println("  drew " + background.texture() + " (" + background.width() + "x" + background.height() + ") and label "
				+ minecraft.font.drawn.get(minecraft.font.drawn.size() - 1).text());
		screen.m_7933_(256, 0, 0);
		System.out.println("  Escape: screen " + minecraft.screen + ", key repeat " + minecraft.f_91068_.isSendRepeatsToGui() + "; the block holds "
				+ ((Container) player.f_19853_.m_7702_(pos)).m_8020_(0));
	}

	/** Right-clicks the block with an empty hand; gives the sounds it made. */
	private static String click(ServerPlayer player, BlockPos pos) {
		int before = player.f_19853_.sounds.size();
		player.useItemOn(ItemStack.f_41583_, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false));
		return player.f_19853_.sounds.subList(before, player.f_19853_.sounds.size()).stream().map(s -> ", sound " + s.sound() + " pitch " + s.pitch()).reduce("", String::concat);
	}

	private static String describe(ServerLevel level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		CompoundTag data = level.m_7702_(pos).getPersistentData();
		return state.m_60734_() + " facing " + state.m_61143_(HorizontalDirectionalBlock.f_54117_) + ", IsOpen " + data.m_128471_("IsOpen") + ", BottomHinge "
				+ data.m_128471_("BottomHinge") + ", DoorID " + data.m_128461_("DoorID");
	}

	private static <V> long count(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("bengal")).count();
	}
}
