package net.talvator.awg.procedures;

import net.talvator.awg.init.AtmosphericwatergeneratorModParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class AtmosphericWaterGeneratorOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double posi_y = 0;
		double posi_x = 0;
		double posi_z = 0;
		posi_y = y + 1;
		posi_x = x + 1;
		posi_z = z + 1;
		if (world.isClientSide()) {
			// The +1 offsets cancel, so the particle appears at (x, y + 0.2, z + 0.2) and drifts
			// upward at 0.05 on y.
			world.addParticle(AtmosphericwatergeneratorModParticleTypes.AWG_SMOKE_PARTICLE.get(), posi_x - 1, posi_y - 0.8, posi_z - 0.8,
					0, 0.05, 0);
		}
	}
}
