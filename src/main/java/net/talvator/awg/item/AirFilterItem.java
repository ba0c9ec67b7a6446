/*
 * Declares a plain item with no behaviour of its own, stacking to 64, common rarity.
 */
package net.talvator.awg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AirFilterItem extends Item {
	public AirFilterItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
