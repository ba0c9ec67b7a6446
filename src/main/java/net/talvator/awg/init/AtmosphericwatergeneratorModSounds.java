/*
 * Declares the sound-event register for the atmosphericwatergenerator namespace and two sound
 * events. Each event's location repeats its register name under the same namespace, so the
 * registry key and the sound id name the same sound.
 */
package net.talvator.awg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AtmosphericwatergeneratorModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "atmosphericwatergenerator");
	/**
	 * A variable-range event has no fixed audible distance; its reach grows with the volume it is
	 * played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AWG_SOUND = REGISTRY.register("awg_sound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("atmosphericwatergenerator", "awg_sound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AWG_BEEP = REGISTRY.register("awg_beep", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("atmosphericwatergenerator", "awg_beep")));
}
