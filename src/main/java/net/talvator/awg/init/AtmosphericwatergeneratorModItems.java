/*
 * Item register of the mod: a placeable item for the generator block and the two filter items.
 * Each entry is a supplier, so the generator's block holder is read only when items are built,
 * after blocks exist.
 */
package net.talvator.awg.init;

import net.talvator.awg.item.WaterFilterItem;
import net.talvator.awg.item.AirFilterItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AtmosphericwatergeneratorModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "atmosphericwatergenerator");
	public static final DeferredHolder<Item, Item> ATMOSPHERIC_WATER_GENERATOR = REGISTRY.register("atmospheric_water_generator", () -> new BlockItem(AtmosphericwatergeneratorModBlocks.ATMOSPHERIC_WATER_GENERATOR.get(), new Item.Properties()));
	public static final DeferredHolder<Item, Item> AIR_FILTER = REGISTRY.register("air_filter", AirFilterItem::new);
	public static final DeferredHolder<Item, Item> WATER_FILTER = REGISTRY.register("water_filter", WaterFilterItem::new);
}
