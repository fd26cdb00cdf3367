/*
 * Recipe for the Immortal Core, the middle-bottom input of the Ancient Totem recipe. The top row
 * is nether star, dragon scale, nether star. The middle row is glowing ingot, tier-five dragon
 * skull, glowing ingot. The bottom row is spectral silt, dragon heart, spectral silt.
 */
package com.dalnetec.ancienttotem.recipe;

import com.dalnetec.ancienttotem.AncientTotemMod;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public final class RecipeImmortalCore extends AbstractFixedRecipe {
	@Override
	protected boolean matchesSlot(int slot, ItemStack stack) {
		switch (slot) {
			case 0:
			case 2: return RecipeHelper.isNetherStar(stack);
			case 1: return RecipeHelper.isDragonScale(stack);
			case 3:
			case 5: return RecipeHelper.isGlowingIngot(stack);
			// The centre slot needs a skull whose NBT Stage is 5 or more. A skull with a lower
			// stage or no tag fails the whole grid.
			case 4: return RecipeHelper.isTierFiveDragonSkull(stack);
			case 6:
			case 8: return RecipeHelper.isSpectralSilt(stack);
			// The dragon heart is matched by registry-name token, so any item whose path contains
			// "dragonheart" is accepted.
			case 7: return RecipeHelper.isDragonHeart(stack);
			default: return false;
		}
	}

	@Override
	protected NonNullList<Ingredient> createIngredients() {
		// These nine entries follow matchesSlot's slot order. The skull entry shows stacks already
		// tagged with Stage 5.
		NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
		ingredients.add(RecipeHelper.netherStarIngredient());
		ingredients.add(RecipeHelper.dragonScaleIngredient());
		ingredients.add(RecipeHelper.netherStarIngredient());
		ingredients.add(RecipeHelper.glowingIngotIngredient());
		ingredients.add(RecipeHelper.tierFiveDragonSkullIngredient());
		ingredients.add(RecipeHelper.glowingIngotIngredient());
		ingredients.add(RecipeHelper.spectralSiltIngredient());
		ingredients.add(RecipeHelper.dragonHeartIngredient());
		ingredients.add(RecipeHelper.spectralSiltIngredient());
		return ingredients;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(AncientTotemMod.IMMORTAL_CORE);
	}
}
