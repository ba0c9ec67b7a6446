/*
 * Declares the creative tab register and one tab. The tab's title comes from a translation key,
 * and its icon is a stack of the water generator block. It lists that block's item and the two
 * filter items, resolving each from its deferred holder only when the tab builds its contents,
 * after registration.
 */
package net.talvator.awg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AtmosphericwatergeneratorModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "atmosphericwatergenerator");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AWG_TAB = REGISTRY.register("awg_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.atmosphericwatergenerator.awg_tab")).icon(() -> new ItemStack(AtmosphericwatergeneratorModBlocks.ATMOSPHERIC_WATER_GENERATOR.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order accepted: the block item first, then the
				// air filter, then the water filter.
				tabData.accept(AtmosphericwatergeneratorModBlocks.ATMOSPHERIC_WATER_GENERATOR.get().asItem());
				tabData.accept(AtmosphericwatergeneratorModItems.AIR_FILTER.get());
				tabData.accept(AtmosphericwatergeneratorModItems.WATER_FILTER.get());
			}).build());
}
