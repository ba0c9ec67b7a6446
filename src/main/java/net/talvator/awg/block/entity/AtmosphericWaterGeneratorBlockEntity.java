/*
 * Block entity that holds the generator's 8000 mB fluid tank. The capability registration hands
 * out this same tank for every side, so anything that fills or drains the tank through the
 * capability changes this one object.
 */
package net.talvator.awg.block.entity;

import net.talvator.awg.init.AtmosphericwatergeneratorModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class AtmosphericWaterGeneratorBlockEntity extends BlockEntity {
	private final FluidTank fluidTank = new FluidTank(8000);

	public AtmosphericWaterGeneratorBlockEntity(BlockPos position, BlockState state) {
		super(AtmosphericwatergeneratorModBlockEntities.ATMOSPHERIC_WATER_GENERATOR.get(), position, state);
	}

	public FluidTank getFluidTank() {
		return fluidTank;
	}
}
