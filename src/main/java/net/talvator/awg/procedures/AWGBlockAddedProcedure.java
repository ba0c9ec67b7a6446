/*
 * Adds water, taken from nowhere, to the fluid handler of the block at the given coordinates and
 * to any fluid handlers on its six neighbouring blocks, then sets an isWater flag in that block's
 * block entity data. Each lookup uses NeoForge's block fluid capability at BlockPos.containing,
 * which floors the doubles. Before each real fill in EXECUTE mode, a neighbour is probed with
 * fillTankSimulate, whose SIMULATE fill changes nothing. Fills happen only when the world supports
 * capability lookups; otherwise only the server-side flag step can run.
 */
package net.talvator.awg.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class AWGBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block's own handler is asked with a null side. fill accepts only what fits, so the
		// large amount just tops the tank up to its capacity and the excess is dropped.
		if (world instanceof ILevelExtension levelExtension) {
			IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z), null);
			if (_fluidHandler != null) {
				_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
			}
		}
		// Each neighbour's handler is looked up on the face touching this block, so the block at
		// y+1 is asked from its DOWN side. A probe returns 0 when there is no handler, and 0 still
		// passes the >= 0 test; the null check below then skips that neighbour.
		if ((fillTankSimulate(world, BlockPos.containing(x, y + 1, z), 1000, Direction.DOWN, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y + 1, z), Direction.DOWN);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		if ((fillTankSimulate(world, BlockPos.containing(x, y - 1, z), 1000, Direction.UP, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y - 1, z), Direction.UP);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		// The block at x+1 touches this one with its WEST face; the three remaining neighbours use
		// the same pairing of an offset with the opposite face.
		if ((fillTankSimulate(world, BlockPos.containing(x + 1, y, z), 1000, Direction.WEST, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x + 1, y, z), Direction.WEST);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
							IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		if ((fillTankSimulate(world, BlockPos.containing(x - 1, y, z), 1000, Direction.EAST, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x - 1, y, z), Direction.EAST);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		if ((fillTankSimulate(world, BlockPos.containing(x, y, z + 1), 1000, Direction.NORTH, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z + 1), Direction.NORTH);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		if ((fillTankSimulate(world, BlockPos.containing(x, y, z - 1), 1000, Direction.SOUTH, Fluids.WATER)) >= 0) {
			if (world instanceof ILevelExtension levelExtension) {
				IFluidHandler _fluidHandler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, BlockPos.containing(x, y, z - 1), Direction.SOUTH);
				if (_fluidHandler != null) {
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
		}
		// The block entity data is written only on the server side.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// If there is no block entity, the flag is skipped, but the block update below is
			// still sent.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putBoolean("isWater", true);
			// The same state is passed as both old and new, so the block is re-sent to clients
			// without being changed.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}

	// Amount the fluid handler at the position would accept from the given side, or 0 if there is none
	private static int fillTankSimulate(LevelAccessor level, BlockPos blockPos, int amount, Direction side, Fluid fluidToInsert) {
		if (level instanceof ILevelExtension levelExtension) {
			// This uses the same lookup as the real fills, so the probe and the fill reach the
			// same handler.
			IFluidHandler handler = levelExtension.getCapability(Capabilities.FluidHandler.BLOCK, blockPos, side);
			if (handler != null) {
				return handler.fill(new FluidStack(fluidToInsert, amount), IFluidHandler.FluidAction.SIMULATE);
			}
		}
		// A 0 result covers both a world without capability lookups and a position with no fluid
		// handler.
		return 0;
	}
}
