/*
 * Subscribes on the client's mod event bus only. When particle providers are being registered, it
 * binds the smoke particle type from AtmosphericwatergeneratorModParticleTypes to
 * AwgSmokeParticleParticle's provider. The type must already be registered by then, because its
 * holder is resolved with get() inside the handler.
 */
package net.talvator.awg.init;

import net.talvator.awg.client.particle.AwgSmokeParticleParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AtmosphericwatergeneratorModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The provider is given the sprite set for this type.
		event.registerSpriteSet(AtmosphericwatergeneratorModParticleTypes.AWG_SMOKE_PARTICLE.get(), AwgSmokeParticleParticle::provider);
	}
}
