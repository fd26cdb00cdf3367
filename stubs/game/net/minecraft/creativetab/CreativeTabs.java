// Stands in for Minecraft's creative tabs.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78027_g = new CreativeTabs(), field_78035_l = new CreativeTabs(), field_78037_j = new CreativeTabs();
}
