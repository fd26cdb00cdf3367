/*
 * Base for shaped recipes that need an exact full 3x3 grid. Subclasses supply a check for each
 * slot, an ingredient list for display, and an output. Matching calls matchesSlot for all nine
 * slots, and crafting returns a copy of the output.
 */
package com.dalnetec.ancienttotem.recipe;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

abstract class AbstractFixedRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	/**
	 * Null until the first call to func_192400_c, then cached.
	 */
	private NonNullList<Ingredient> ingredients;

	@Override
	public final boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		// Any other grid size is rejected, so, for example, the 2x2 player inventory grid never
		// matches.
		if (inv.func_174922_i() != 3 || inv.func_174923_h() != 3) return false;
		// All nine slots are checked, empty ones included, so the grid must match the layout slot
		// for slot.
		for (int i = 0; i < 9; i++) if (!matchesSlot(i, inv.func_70301_a(i))) return false;
		return true;
	}

	protected abstract boolean matchesSlot(int slot, ItemStack stack);

	protected abstract NonNullList<Ingredient> createIngredients();

	@Override
	public final NonNullList<Ingredient> func_192400_c() {
		// Built lazily, so RecipeHelper's registry scan runs only on first request, not when the
		// recipe is constructed.
		if (ingredients == null) ingredients = createIngredients();
		return ingredients;
	}

	@Override
	public final ItemStack func_77572_b(InventoryCrafting inv) {
		// Returns a copy, so changes to the crafted stack never reach the stack returned by
		// func_77571_b.
		return func_77571_b().func_77946_l();
	}

	@Override
	public final boolean func_194133_a(int width, int height) {
		return width >= 3 && height >= 3;
	}

	@Override
	public boolean func_192399_d() {
		return false;
	}
}
