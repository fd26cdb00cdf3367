// Stands in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDeathEvent extends Event {
	private final EntityLivingBase entityLiving;

	/**
	 * Takes no damage source, which Forge's event carries.
	 */
	public LivingDeathEvent(EntityLivingBase entityLiving) {
		this.entityLiving = entityLiving;
	}

	public EntityLivingBase getEntityLiving() {
		return entityLiving;
	}
}
