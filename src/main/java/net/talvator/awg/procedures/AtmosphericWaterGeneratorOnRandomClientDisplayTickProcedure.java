package net.talvator.awg.procedures;

import net.talvator.awg.init.AtmosphericwatergeneratorModParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class AtmosphericWaterGeneratorOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide()) {
			// The particle appears at (x, y + 0.2, z + 0.2) and drifts upward at 0.05 on y.
			world.addParticle(AtmosphericwatergeneratorModParticleTypes.AWG_SMOKE_PARTICLE.get(), x, y + 0.2, z + 0.2,
					0, 0.05, 0);
		}
	}
}
