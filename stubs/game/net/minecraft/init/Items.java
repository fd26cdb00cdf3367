// Stands in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class Items {
	public static final Item field_151156_bN = new Item().setRegistryName("minecraft", "nether_star")
		.func_77655_b("netherStar").func_77637_a(CreativeTabs.field_78035_l);
	/**
	 * Lacks the stack limit of one that Minecraft gives its totem.
	 */
	public static final Item field_190929_cY = new Item().setRegistryName("minecraft", "totem_of_undying")
		.func_77655_b("totem").func_77637_a(CreativeTabs.field_78037_j);
}
