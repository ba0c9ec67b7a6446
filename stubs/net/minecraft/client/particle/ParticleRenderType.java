// Stand-in for the game's particle render types; nothing is rendered.
package net.minecraft.client.particle;

public enum ParticleRenderType {
	PARTICLE_SHEET_TRANSLUCENT
}
