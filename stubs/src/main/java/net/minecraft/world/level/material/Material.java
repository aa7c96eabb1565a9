// Stand-in for Minecraft's Material: the broad kind of matter a block is.
package net.minecraft.world.level.material;

public class Material {
	public static final Material AIR = new Material();
	public static final Material WATER = new Material();
	public static final Material STONE = new Material();
	public static final Material f_76320_ = new Material();
}
