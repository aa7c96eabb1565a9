/*
 * A plain BlockItem: the constructor only passes the block and properties to the superclass.
 */
package net.mcreator.bengali.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ChairDisplayItem extends BlockItem {
	public ChairDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}
}
