// Example: does the host's part: loads the mod, lays out and ticks a level, shows smoke and tab.
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;

public class Example {
	public static void main(String[] args) throws Exception {
		// Every argument is checked before anything loads, so one bad argument only prints the
		// usage. For example, ticks=20 and north=stone pass, while ticks=-1 and north=dirt fail.
		for (String arg : args)
			if (!arg.matches("generator|ticks=\\d+|(up|down|north|south|west|east)=(cauldron|stone)")) {
				System.out.println("usage: [DIRECTION=cauldron|stone | generator | ticks=N]...");
				return;
			}
		// The loader's particle engine is read again at the end to list the smoke particles.
		ModLoader loader = ModLoader.load(Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		BlockPos origin = new BlockPos(0, 64, 0);
		Block generator = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("atmosphericwatergenerator:atmospheric_water_generator"));
		// Arguments take effect in the order given, and every tank is printed after each one, so
		// the output shows what that step changed.
		for (String arg : args) {
			String[] kv = arg.split("=");
			// generator has no '=', so kv holds one element; it is tested before kv[1] is read.
			if (arg.equals("generator"))
				level.setBlock(origin, generator.defaultBlockState(), 3);
			else if (kv[0].equals("ticks"))
				for (int i = Integer.parseInt(kv[1]); i > 0; i--)
					level.tick();
			else
				level.setBlock(origin.relative(Direction.valueOf(kv[0].toUpperCase())), (kv[1].equals("cauldron") ? Blocks.CAULDRON : Blocks.STONE).defaultBlockState(), 3);
			System.out.println("> " + arg + "\n  generator: " + tank(level, origin));
			// Only non-air neighbours are listed: stone shows 'no tank', and a cauldron shows its
			// amount.
			for (Direction side : Direction.values())
				if (level.getBlockState(origin.relative(side)).getBlock() != Blocks.AIR)
					System.out.println("  " + side + ": " + tank(level, origin.relative(side)));
			// playedSounds is never cleared, so each step prints every sound so far.
			System.out.println("  sounds played: " + level.playedSounds);
		}
		// A ClientLevel is needed because the base level drops particles. The null state and
		// random are fine, since this block's animateTick does not read them.
		generator.animateTick(null, new ClientLevel(loader.particleEngine), origin, null);
		for (Particle p : loader.particleEngine.particles)
			System.out.println("particle at " + p.x + ", " + p.y + ", " + p.z + " moving " + p.xd + ", " + p.yd + ", " + p.zd);
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("atmosphericwatergenerator:awg_tab"));
		System.out.println("tab " + tab.getDisplayName().getString() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
		for (ItemStack stack : tab.getDisplayItems())
			System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	/**
	 * Reads slot 0 of the fluid handler at pos; a position without one prints 'no tank'.
	 */
	static String tank(ServerLevel level, BlockPos pos) {
		var handler = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
		return handler == null ? "no tank" : handler.getFluidInTank(0).getAmount() + " mB";
	}
}
