/*
 * Block of the water generator: a metal block with its own block entity. Placing it runs
 * AWGBlockAddedProcedure once and starts a loop that calls AWGOnTickUpdateProcedure every 10 game
 * ticks. The loop lives entirely in scheduled ticks: onPlace schedules the first, and each tick
 * schedules the next. Client display ticks go to a separate procedure for visuals.
 */
package net.talvator.awg.block;

import net.talvator.awg.procedures.AtmosphericWaterGeneratorOnRandomClientDisplayTickProcedure;
import net.talvator.awg.procedures.AWGOnTickUpdateProcedure;
import net.talvator.awg.procedures.AWGBlockAddedProcedure;
import net.talvator.awg.block.entity.AtmosphericWaterGeneratorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AtmosphericWaterGeneratorBlock extends Block implements EntityBlock {
	public AtmosphericWaterGeneratorBlock() {
		// strength(2.5f, 10f) sets hardness 2.5 and blast resistance 10.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(2.5f, 10f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Scheduled before the added procedure runs; without this first schedule, tick is never
		// reached and the loop never starts.
		world.scheduleTick(pos, this, 10);
		AWGBlockAddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		AWGOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduled after the procedure, so each pass sets up the next one; if the procedure
		// throws, this line is skipped and the loop stops.
		world.scheduleTick(pos, this, 10);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		AtmosphericWaterGeneratorOnRandomClientDisplayTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placement gets a fresh block entity, and so a fresh tank.
		return new AtmosphericWaterGeneratorBlockEntity(pos, state);
	}
}
