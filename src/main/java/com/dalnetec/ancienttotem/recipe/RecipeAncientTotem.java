/*
 * Recipe for the Ancient Totem. The top row is dragon scale, nether star, dragon scale. The middle
 * row is glowing ingot, vanilla totem, glowing ingot. The bottom row is spectral silt, Immortal
 * Core, spectral silt.
 */
package com.dalnetec.ancienttotem.recipe;

import com.dalnetec.ancienttotem.AncientTotemMod;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public final class RecipeAncientTotem extends AbstractFixedRecipe {
	@Override
	protected boolean matchesSlot(int slot, ItemStack stack) {
		// Slots are numbered row by row: 0 to 2 is the top row, 3 to 5 the middle and 6 to 8 the
		// bottom.
		switch (slot) {
			case 0:
			case 2: return RecipeHelper.isDragonScale(stack);
			case 1: return RecipeHelper.isNetherStar(stack);
			case 3:
			case 5: return RecipeHelper.isGlowingIngot(stack);
			case 4: return RecipeHelper.isVanillaTotem(stack);
			case 6:
			case 8: return RecipeHelper.isSpectralSilt(stack);
			// The core is checked by exact item identity, not by a registry-name token like the
			// other modded inputs.
			case 7: return !stack.func_190926_b() && stack.func_77973_b() == AncientTotemMod.IMMORTAL_CORE;
			default: return false;
		}
	}

	@Override
	protected NonNullList<Ingredient> createIngredients() {
		// Entries are added in slot order 0 to 8 and must mirror matchesSlot, or JEI would show
		// ingredients in the wrong positions.
		NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
		ingredients.add(RecipeHelper.dragonScaleIngredient());
		ingredients.add(RecipeHelper.netherStarIngredient());
		ingredients.add(RecipeHelper.dragonScaleIngredient());
		ingredients.add(RecipeHelper.glowingIngotIngredient());
		ingredients.add(RecipeHelper.vanillaTotemIngredient());
		ingredients.add(RecipeHelper.glowingIngotIngredient());
		ingredients.add(RecipeHelper.spectralSiltIngredient());
		ingredients.add(Ingredient.func_193367_a(AncientTotemMod.IMMORTAL_CORE));
		ingredients.add(RecipeHelper.spectralSiltIngredient());
		return ingredients;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(AncientTotemMod.ANCIENT_TOTEM);
	}
}
