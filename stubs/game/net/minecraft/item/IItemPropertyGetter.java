// Stands in for Minecraft's IItemPropertyGetter.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
	float apply(ItemStack stack, World world, EntityLivingBase entity);
}
