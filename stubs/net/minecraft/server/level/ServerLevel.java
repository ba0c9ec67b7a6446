// Stand-in for the game's server level: runs due scheduled ticks, keeps saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel() {
		super(false);
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public void tick() {
		gameTime++;
		for (BlockPos pos : new ArrayList<>(scheduledTicks.keySet())) {
			if (scheduledTicks.get(pos) <= gameTime) {
				scheduledTicks.remove(pos);
				BlockState state = getBlockState(pos);
				// Ticks whatever block stands here now; the game skips the tick if the block has
				// changed.
				state.getBlock().tick(state, this, pos, RandomSource.create());
			}
		}
	}
}
