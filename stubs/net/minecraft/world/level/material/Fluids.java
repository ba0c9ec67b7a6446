// Stand-in for the game's vanilla fluids.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid WATER = new Fluid();
}
