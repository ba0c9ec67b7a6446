/*
 * Declares the block register for the atmosphericwatergenerator namespace and its single entry,
 * which is built lazily through AtmosphericWaterGeneratorBlock's no-argument constructor once the
 * register runs; the creative tab reads it from here.
 */
package net.talvator.awg.init;

import net.talvator.awg.block.AtmosphericWaterGeneratorBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AtmosphericwatergeneratorModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("atmosphericwatergenerator");
	public static final DeferredBlock<Block> ATMOSPHERIC_WATER_GENERATOR = REGISTRY.register("atmospheric_water_generator", AtmosphericWaterGeneratorBlock::new);
}
