/*
 * Item type whose properties come from chained setters given null, 64 and Rarity.COMMON.
 */
package net.mcreator.bengali.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TabItem extends Item {
	public TabItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
