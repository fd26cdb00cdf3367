// Stands in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
	private CreativeTabs tabToDisplayOn;
	String unlocalizedName;
	int maxDamage;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		tabToDisplayOn = tab;
		return this;
	}

	/**
	 * Ignores the size, which Minecraft keeps as the item's stack limit.
	 */
	public Item func_77625_d(int maxStackSize) {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public Item setNoRepair() {
		return this;
	}

	public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
		properties.put(key, getter);
	}

	public IItemPropertyGetter getPropertyGetter(ResourceLocation key) {
		return properties.get(key);
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.itemDamage = Math.max(0, damage);
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (tabToDisplayOn != null && (tab == CreativeTabs.field_78027_g || tab == tabToDisplayOn)) items.add(new ItemStack(this));
	}

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
	}

	public int func_77619_b() {
		return 0;
	}

	/**
	 * Checks only damageability; Minecraft also requires a stack limit of one.
	 */
	public boolean func_77616_k(ItemStack stack) {
		return maxDamage > 0;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	/**
	 * Always false here, whereas Forge asks the enchantment's type.
	 */
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}
}
