// Stands in for Minecraft's EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes {
	DRAGON_BREATH, SMOKE_LARGE
}
