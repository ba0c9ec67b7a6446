/*
 * Declares the particle-type register for the atmosphericwatergenerator namespace and its one
 * type, a simple particle that carries no options; the client particle subscriber reads
 * AWG_SMOKE_PARTICLE from here.
 */
package net.talvator.awg.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AtmosphericwatergeneratorModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "atmosphericwatergenerator");
	/**
	 * The false argument leaves this particle subject to the client's particle-amount limit.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AWG_SMOKE_PARTICLE = REGISTRY.register("awg_smoke_particle", () -> new SimpleParticleType(false));
}
