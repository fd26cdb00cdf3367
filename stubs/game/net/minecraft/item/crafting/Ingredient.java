// Stands in for Minecraft's Ingredient.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack... matchingStacks) {
		this.matchingStacks = matchingStacks;
	}

	public static Ingredient func_193367_a(Item item) {
		return new Ingredient(new ItemStack(item));
	}

	public ItemStack[] func_193365_a() {
		return matchingStacks;
	}

	@Override
	public boolean apply(ItemStack stack) {
		// Compares items only; Minecraft also compares metadata unless it is the wildcard.
		for (ItemStack matching : matchingStacks) if (stack != null && matching.func_77973_b() == stack.func_77973_b()) return true;
		return false;
	}

	public boolean isSimple() {
		return true;
	}
}
