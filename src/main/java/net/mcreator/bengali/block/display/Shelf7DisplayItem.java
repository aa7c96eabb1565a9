/*
 * A plain BlockItem for its block: the constructor only hands the block and properties to the
 * superclass.
 */
package net.mcreator.bengali.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Shelf7DisplayItem extends BlockItem {
	public Shelf7DisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}
}
