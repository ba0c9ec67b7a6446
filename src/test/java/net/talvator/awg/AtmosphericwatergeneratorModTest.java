/*
 * JUnit tests that load the mod once on the client side and then check what a host sees: registry
 * entries and sound files, the creative tab, tanks filled on placement and on ticks, the hum timer
 * shared across a save, local sounds on the client, and the smoke particle's path. Each level test
 * builds its own level. All tests share the static loader, so its particle engine keeps particles
 * across tests; the smoke test ends with that list empty again.
 */
package net.talvator.awg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.talvator.awg.client.particle.AwgSmokeParticleParticle;
import net.talvator.awg.item.AirFilterItem;
import net.talvator.awg.item.WaterFilterItem;
import net.talvator.awg.network.AtmosphericwatergeneratorModVariables;
import net.talvator.awg.procedures.AWGOnTickUpdateProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AtmosphericwatergeneratorModTest {
	static final BlockPos ORIGIN = new BlockPos(0, 64, 0), UP = new BlockPos(0, 65, 0), DOWN = new BlockPos(0, 63, 0), EAST = new BlockPos(1, 64, 0);
	static ModLoader loader;
	static Block generator;

	@BeforeAll
	static void load() throws Exception {
		// Loaded once for the class; tests then read its entries from the static registries.
		loader = ModLoader.load(Dist.CLIENT);
		generator = BuiltInRegistries.BLOCK.get(id("atmospheric_water_generator"));
	}

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("atmosphericwatergenerator", path);
	}

	/**
	 * Null means the level offers no fluid handler at pos, which is what the stone case expects;
	 * otherwise this returns slot 0's stack.
	 */
	static FluidStack tank(Level level, BlockPos pos) {
		var handler = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null);
		return handler == null ? null : handler.getFluidInTank(0);
	}

	/**
	 * Each call advances game time by one and runs the block ticks that are due by then.
	 */
	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	@Test
	void loadingRegistersEveryEntryOfTheMod() {
		assertNotNull(generator.asItem());
		assertInstanceOf(AirFilterItem.class, BuiltInRegistries.ITEM.get(id("air_filter")));
		assertInstanceOf(WaterFilterItem.class, BuiltInRegistries.ITEM.get(id("water_filter")));
		assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("atmospheric_water_generator")));
		assertNotNull(BuiltInRegistries.PARTICLE_TYPE.get(id("awg_smoke_particle")));
		// Each sound id must map to an event with the same id and to an .ogg file on the classpath
		// under the mod's assets.
		for (String sound : List.of("awg_sound", "awg_beep")) {
			assertEquals(id(sound), BuiltInRegistries.SOUND_EVENT.get(id(sound)).getLocation());
			assertNotNull(getClass().getResource("/assets/atmosphericwatergenerator/sounds/" + sound + ".ogg"));
		}
	}

	@Test
	void tabShowsTheGeneratorThenBothFilters() {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("awg_tab"));
		assertEquals("item_group.atmosphericwatergenerator.awg_tab", tab.getDisplayName().getString());
		assertEquals(generator.asItem(), tab.getIconItem().getItem());
		assertEquals(List.of(id("atmospheric_water_generator"), id("air_filter"), id("water_filter")), tab.getDisplayItems().stream().map(ItemStack::getItem).map(BuiltInRegistries.ITEM::getKey).toList());
	}

	@Test
	void placingFillsItsOwnTankAndTheNeighboursThatHaveOne() {
		ServerLevel level = new ServerLevel();
		// Neighbours go in before the generator, so its placement alone has to fill them; stone
		// has no tank, so EAST gives null.
		level.setBlock(UP, Blocks.CAULDRON.defaultBlockState(), 3);
		level.setBlock(EAST, Blocks.STONE.defaultBlockState(), 3);
		level.setBlock(ORIGIN, generator.defaultBlockState(), 3);
		// The generator's own tank is full at 8000 mB, and the cauldron above holds a full 1000 mB
		// of water.
		assertEquals(8000, tank(level, ORIGIN).getAmount());
		assertSame(Fluids.WATER, tank(level, UP).getFluid());
		assertEquals(1000, tank(level, UP).getAmount());
		assertNull(tank(level, EAST));
		// Placement also leaves an isWater flag in the block entity's persistent data.
		assertTrue(level.getBlockEntity(ORIGIN).getPersistentData().getBoolean("isWater"));
	}

	@Test
	void ticksFillLaterNeighboursAndAllGeneratorsHumOnceEvery22CallsAcrossASave() {
		ServerLevel level = new ServerLevel();
		level.setBlock(ORIGIN, generator.defaultBlockState(), 3);
		level.setBlock(new BlockPos(2, 64, 0), generator.defaultBlockState(), 3);
		level.setBlock(DOWN, Blocks.CAULDRON.defaultBlockState(), 3);
		// The cauldron is placed after both generators, so only ticks can fill it. Both generators
		// were scheduled for game time 10, so after 10 ticks each has run once.
		tick(level, 10);
		assertEquals(1000, tank(level, DOWN).getAmount());
		level.getDataStorage().save();
		level.getDataStorage().load();
		// One round of two generators gives 2 calls on the one shared timer, and that value
		// survives the save and load.
		assertEquals(2, AtmosphericwatergeneratorModVariables.MapVariables.get(level).soundtimer);
		// two generators, one timer: the 22nd call falls in round 11
		tick(level, 99);
		// By game time 109 there have been rounds at 10 through 100, which is 10 rounds and 20
		// calls, and nothing has played.
		assertEquals(List.of(), level.playedSounds);
		tick(level, 1);
		// Tick 110 is round 11: ORIGIN makes call 21, then x=2 makes call 22 and hums, because the
		// scheduled-tick map keeps that order.
		assertEquals(List.of("atmosphericwatergenerator:awg_sound at BlockPos[x=2, y=64, z=0] volume 0.5 pitch 1.0"), level.playedSounds);
		tick(level, 110);
		// 110 more ticks run rounds at 120 through 220, which is 11 rounds and 22 calls, so call
		// 44 plays the second hum.
		assertEquals(2, level.playedSounds.size());
	}

	@Test
	void onAClientLevelTheHumIsPlayedLocally() {
		ClientLevel level = new ClientLevel(loader.particleEngine);
		// On a client level, get returns the static clientSide timer, so this count of 22 assumes
		// no other test advanced it.
		for (int i = 0; i < 22; i++)
			AWGOnTickUpdateProcedure.execute(level, 0, 64, 0);
		assertEquals(List.of("local atmosphericwatergenerator:awg_sound at " + ORIGIN + " volume 0.5 pitch 1.0"), level.playedSounds);
	}

	@Test
	void smokeRisesFromTheGeneratorOnlyOnTheClient() {
		// The base level's addParticle is empty, so nothing reaches the engine here.
		generator.animateTick(null, new ServerLevel(), ORIGIN, null);
		assertEquals(List.of(), loader.particleEngine.particles);
		generator.animateTick(null, new ClientLevel(loader.particleEngine), ORIGIN, null);
		AwgSmokeParticleParticle smoke = (AwgSmokeParticleParticle) loader.particleEngine.particles.get(0);
		// Spawns 0.2 above and 0.2 south of ORIGIN's corner, rising 0.05 per tick.
		assertArrayEquals(new double[] {0, 64.2, 0.2, 0, 0.05, 0}, new double[] {smoke.x, smoke.y, smoke.z, smoke.xd, smoke.yd, smoke.zd}, 1e-9);
		assertEquals(id("awg_smoke_particle"), smoke.sprite.texture());
		for (int i = 0; i < 20; i++)
			loader.particleEngine.tick();
		// With zero gravity, each of the 20 ticks adds 0.05: 64.2 + 20 × 0.05 = 65.2.
		assertEquals(65.2, smoke.y, 1e-9);
		// On the 21st tick, age equals the lifetime of 20, so the particle is marked removed and
		// the engine drops it.
		loader.particleEngine.tick();
		assertEquals(List.of(), loader.particleEngine.particles);
	}
}
