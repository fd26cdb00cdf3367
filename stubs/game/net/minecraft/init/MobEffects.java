// Stands in for Minecraft's MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76428_l = new Potion("effect.regeneration");
	public static final Potion field_76444_x = new Potion("effect.absorption");
	public static final Potion field_76426_n = new Potion("effect.fireResistance");
}
