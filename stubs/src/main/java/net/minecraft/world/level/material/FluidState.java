// Stand-in for Minecraft's FluidState: the fluid in a block space, empty or a water source here.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(false);
	public static final FluidState WATER_SOURCE = new FluidState(true);

	private final boolean source;

	private FluidState(boolean source) {
		this.source = source;
	}

	public boolean m_76170_() {
		return source;
	}
}
