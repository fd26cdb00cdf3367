// Stands in for Baubles' IBauble.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
	BaubleType getBaubleType(ItemStack itemstack);

	default boolean willAutoSync(ItemStack itemstack, EntityLivingBase player) {
		return false;
	}
}
