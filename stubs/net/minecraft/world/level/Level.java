// Stand-in for the game's level: blocks, block entities, tanks, sounds played and scheduled ticks in maps and lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public abstract class Level implements LevelAccessor, ILevelExtension {
	public final List<String> playedSounds = new ArrayList<>();
	protected final Map<BlockPos, Long> scheduledTicks = new LinkedHashMap<>();
	protected long gameTime;
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	// NeoForge's one-bucket fluid handler of each cauldron
	private final Map<BlockPos, FluidTank> cauldrons = new HashMap<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	/**
	 * Flags are ignored, and setting the state already there still rebuilds the block entity and
	 * reruns onPlace; the game's setBlock changes nothing in that case.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = getBlockState(pos);
		blocks.put(pos, state);
		blockEntities.remove(pos);
		cauldrons.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
		if (!isClientSide)
			state.getBlock().onPlace(state, this, pos, oldState, false);
		return true;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		if (blockEntity != null)
			return capability.getCapability(blockEntity, context);
		if (capability == Capabilities.FluidHandler.BLOCK && getBlockState(pos).getBlock() == Blocks.CAULDRON)
			return (T) cauldrons.computeIfAbsent(pos, p -> new FluidTank(1000));
		return null;
	}

	/**
	 * The block argument is ignored, so there is one pending tick per position, unlike the game,
	 * which keys ticks by position and block.
	 */
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.putIfAbsent(pos, gameTime + delay);
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/**
	 * Empty here; the game passes the change on to clients or the renderer.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound.getLocation() + " at " + pos + " volume " + volume + " pitch " + pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playedSounds.add("local " + sound.getLocation() + " at " + BlockPos.containing(x, y, z) + " volume " + volume + " pitch " + pitch);
	}
}
