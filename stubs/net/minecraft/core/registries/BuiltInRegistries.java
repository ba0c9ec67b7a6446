// Stand-in for the game's built-in registries, those of Registries.
package net.minecraft.core.registries;

public class BuiltInRegistries extends Registries {
}
