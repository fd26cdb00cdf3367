/*
 * Adapts one fixed 3x3 recipe for JEI display. The input lists and the output come from the
 * recipe's own ingredient list and result.
 */
package com.dalnetec.ancienttotem.compat.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public final class AncientTotemRecipeWrapper implements IShapedCraftingRecipeWrapper {
	private final IRecipe recipe;

	public AncientTotemRecipeWrapper(IRecipe recipe) {
		this.recipe = recipe;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		List<List<ItemStack>> inputs = new ArrayList<>(9);
		// Each Ingredient becomes one list of alternatives, kept in list order, so entry i lines
		// up with grid slot i, counted row by row.
		for (Ingredient ingredient : recipe.func_192400_c()) {
			inputs.add(Arrays.asList(ingredient.func_193365_a()));
		}
		ingredients.setInputLists(VanillaTypes.ITEM, inputs);
		ingredients.setOutput(VanillaTypes.ITEM, recipe.func_77571_b());
	}

	@Override
	public int getWidth() {
		// Fixed at 3, matching AbstractFixedRecipe, which accepts only a full 3x3 grid.
		return 3;
	}

	@Override
	public int getHeight() {
		return 3;
	}

	@Nullable
	@Override
	public ResourceLocation getRegistryName() {
		// This can be null if the recipe was never given a registry name, which is why the method
		// is marked @Nullable.
		return recipe.getRegistryName();
	}
}
