// Stands in for Minecraft's crafting: the first registered recipe that matches the grid gives its result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager {
	public static ItemStack findMatchingResult(InventoryCrafting grid, World world) {
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			if (recipe.func_77569_a(grid, world)) return recipe.func_77572_b(grid);
		}
		return ItemStack.field_190927_a;
	}
}
