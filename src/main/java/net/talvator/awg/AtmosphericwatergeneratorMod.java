/*
 * Mod entry point: the loader builds it with the mod event bus, and the constructor hooks each of
 * six deferred registers to that bus so their entries are created when registration runs. The @Mod
 * id is the namespace the shown registers use for their ids.
 */
package net.talvator.awg;

import net.talvator.awg.init.AtmosphericwatergeneratorModTabs;
import net.talvator.awg.init.AtmosphericwatergeneratorModSounds;
import net.talvator.awg.init.AtmosphericwatergeneratorModParticleTypes;
import net.talvator.awg.init.AtmosphericwatergeneratorModItems;
import net.talvator.awg.init.AtmosphericwatergeneratorModBlocks;
import net.talvator.awg.init.AtmosphericwatergeneratorModBlockEntities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("atmosphericwatergenerator")
public class AtmosphericwatergeneratorMod {
	/**
	 * Only attaches the registers; no entry is built here, because each one is held as a supplier
	 * until the bus fires registration.
	 */
	public AtmosphericwatergeneratorMod(IEventBus modEventBus) {
		AtmosphericwatergeneratorModSounds.REGISTRY.register(modEventBus);
		AtmosphericwatergeneratorModBlocks.REGISTRY.register(modEventBus);
		AtmosphericwatergeneratorModBlockEntities.REGISTRY.register(modEventBus);
		AtmosphericwatergeneratorModItems.REGISTRY.register(modEventBus);
		AtmosphericwatergeneratorModTabs.REGISTRY.register(modEventBus);
		AtmosphericwatergeneratorModParticleTypes.REGISTRY.register(modEventBus);
	}
}
