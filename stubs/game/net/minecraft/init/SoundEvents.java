// Stands in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_191263_gW = new SoundEvent(), field_187525_aO = new SoundEvent();
}
