// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host use, registered under minecraft:.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR)));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_60939_(Material.STONE)));
	/**
	 * A plain block giving a source fluid; the game's water is a LiquidBlock with a level
	 * property.
	 */
	public static final Block f_49990_ = register("water", new Block(Properties.m_60939_(Material.WATER)) {
		@Override
		public FluidState getFluidState(BlockState state) {
			return FluidState.WATER_SOURCE;
		}
	});

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
