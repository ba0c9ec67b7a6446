/*
 * Turns a generator block into a water source on each call to execute: it tops up the block's own
 * fluid handler, then pushes water into a fluid handler on any of the six neighbouring faces, and
 * finally advances a sound counter held in the world's map variables. getBlockNBTLogic reads the
 * isWater flag from the block entity's persistent data to choose a branch. For each neighbour,
 * fillTankSimulate runs a simulated fill before the real fill is made. Every change to the counter
 * is followed by syncData on the same world.
 */
package net.talvator.awg.procedures;

import net.talvator.awg.network.AtmosphericwatergeneratorModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class AWGOnTickUpdateProcedure {
	/**
	 * Expects the coordinates of the generator block; BlockPos.containing rounds each of them
	 * down, so fractional values land on the block that contains them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The flag comes from the block entity's persistent data; a missing block entity or a
		// missing tag both read as false and send control to the else branch.
		if (AWGOnTickUpdateProcedure.getBlockNBTLogic(world, BlockPos.containing(x, y, z), "isWater")) {
			if (world instanceof ILevelExtension _ext) {
				// The generator's own handler is looked up with no side and offered 999999999 mB
				// of water; IFluidHandler.fill accepts only what fits and returns that amount, so
				// this keeps the block's own tank as full as its capacity allows.
				IFluidHandler _fluidHandler = _ext.getCapability(
						Capabilities.FluidHandler.BLOCK,
						BlockPos.containing(x, y, z), null);
				if (_fluidHandler != null)
					_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
			}
			// Each neighbour is queried on the face that touches the generator: the block above (y
			// + 1) on its DOWN face, the block below on UP, and so on for all six. The simulated
			// fill returns 0 when no handler exists, which still satisfies >= 0, so the real fill
			// below depends on its own null check to skip neighbours without a tank.
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y + 1, z), 1000,
					Direction.DOWN,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x, y + 1, z), Direction.DOWN);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y - 1, z), 1000,
					Direction.UP,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x, y - 1, z), Direction.UP);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			// x + 1 is the east neighbour, reached through its WEST face; x - 1 below uses EAST.
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x + 1, y, z), 1000,
					Direction.WEST,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x + 1, y, z), Direction.WEST);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x - 1, y, z), 1000,
					Direction.EAST,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x - 1, y, z), Direction.EAST);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			// z + 1 is the south neighbour, reached through its NORTH face; z - 1 below uses
			// SOUTH.
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y, z + 1), 1000,
					Direction.NORTH,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x, y, z + 1), Direction.NORTH);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y, z - 1), 1000,
					Direction.SOUTH,
					Fluids.WATER) >= 0) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x, y, z - 1), Direction.SOUTH);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
			}
			// soundtimer is looked up by world alone, with no position, so it is not kept per
			// generator. Starting from 0, successive calls raise it to 1, 2, ... 21, and the call
			// that sees 21 plays the sound and resets it to 0, giving one sound per twenty-two
			// calls.
			if (AtmosphericwatergeneratorModVariables.MapVariables.get(world).soundtimer > 20) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, a null player makes playSound send the sound to nearby
						// players; on the client, playLocalSound plays it only on that client.
						// Both use volume 0.5 and pitch 1.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("atmosphericwatergenerator:awg_sound")),
								SoundSource.BLOCKS, 0.5f, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("atmosphericwatergenerator:awg_sound")),
								SoundSource.BLOCKS, 0.5f, 1, false);
					}
				}
				{
					AtmosphericwatergeneratorModVariables.MapVariables _vars = AtmosphericwatergeneratorModVariables.MapVariables
							.get(world);
					// The counter is reset only after the sound has been started, and the write is
					// synced at once, so the next call starts counting from 0.
					_vars.soundtimer = 0;
					_vars.syncData(world);
				}
			} else {
				{
					AtmosphericwatergeneratorModVariables.MapVariables _vars = AtmosphericwatergeneratorModVariables.MapVariables
							.get(world);
					// Reads the counter again through get(world), adds one and stores it on _vars,
					// which is then synced like the reset above.
					_vars.soundtimer = AtmosphericwatergeneratorModVariables.MapVariables.get(world).soundtimer
							+ 1;
					_vars.syncData(world);
				}
			}
		} else {
			// This test is the negation of the outer one, so it holds whenever this branch runs.
			// The steps inside repeat the true branch exactly, so the tanks are filled and the
			// sound counter advances whatever value isWater holds.
			if (!AWGOnTickUpdateProcedure.getBlockNBTLogic(world, BlockPos.containing(x, y, z), "isWater")) {
				if (world instanceof ILevelExtension _ext) {
					IFluidHandler _fluidHandler = _ext.getCapability(
							Capabilities.FluidHandler.BLOCK,
							BlockPos.containing(x, y, z), null);
					if (_fluidHandler != null)
						_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999), IFluidHandler.FluidAction.EXECUTE);
				}
				// Same neighbour order and faces as above: up via DOWN, down via UP, east via
				// WEST, west via EAST, south via NORTH, north via SOUTH.
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y + 1, z), 1000,
						Direction.DOWN, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x, y + 1, z), Direction.DOWN);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y - 1, z), 1000,
						Direction.UP, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x, y - 1, z), Direction.UP);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x + 1, y, z), 1000,
						Direction.WEST, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x + 1, y, z), Direction.WEST);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x - 1, y, z), 1000,
						Direction.EAST, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x - 1, y, z), Direction.EAST);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y, z + 1), 1000,
						Direction.NORTH, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x, y, z + 1), Direction.NORTH);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				if (AWGOnTickUpdateProcedure.fillTankSimulate(world, BlockPos.containing(x, y, z - 1), 1000,
						Direction.SOUTH, Fluids.WATER) >= 0) {
					if (world instanceof ILevelExtension _ext) {
						IFluidHandler _fluidHandler = _ext.getCapability(
								Capabilities.FluidHandler.BLOCK,
								BlockPos.containing(x, y, z - 1), Direction.SOUTH);
						if (_fluidHandler != null)
							_fluidHandler.fill(new FluidStack(Fluids.WATER, 999999999),
									IFluidHandler.FluidAction.EXECUTE);
					}
				}
				// Same timer rule as the first branch: a value above 20 plays the sound and resets
				// the counter, and any other value adds one.
				if (AtmosphericwatergeneratorModVariables.MapVariables.get(world).soundtimer > 20) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("atmosphericwatergenerator:awg_sound")),
									SoundSource.BLOCKS, 0.5f, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("atmosphericwatergenerator:awg_sound")),
									SoundSource.BLOCKS, 0.5f, 1, false);
						}
					}
					{
						AtmosphericwatergeneratorModVariables.MapVariables _vars = AtmosphericwatergeneratorModVariables.MapVariables
								.get(world);
						_vars.soundtimer = 0;
						_vars.syncData(world);
					}
				} else {
					{
						AtmosphericwatergeneratorModVariables.MapVariables _vars = AtmosphericwatergeneratorModVariables.MapVariables
								.get(world);
						_vars.soundtimer = AtmosphericwatergeneratorModVariables.MapVariables
								.get(world).soundtimer + 1;
						_vars.syncData(world);
					}
				}
			}
		}
	}

	/**
	 * Returns the named boolean from the block entity's persistent data, or false when there is no
	 * block entity at pos; CompoundTag.getBoolean also gives false for a tag that is absent.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBoolean(tag);
		return false;
	}

	/**
	 * Asks the handler on the given face how much of amount mB of fluid it would accept, without
	 * moving any fluid (SIMULATE). Returns 0 when the level has no capability lookup or no handler
	 * is found, so a result of 0 does not tell a full tank from a missing one.
	 */
	private static int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount, Direction direction,
			Fluid fluid) {
		if (level instanceof ILevelExtension _ext) {
			IFluidHandler _fluidHandler = _ext.getCapability(Capabilities.FluidHandler.BLOCK,
					pos, direction);
			if (_fluidHandler != null)
				return _fluidHandler.fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.SIMULATE);
		}
		return 0;
	}
}
