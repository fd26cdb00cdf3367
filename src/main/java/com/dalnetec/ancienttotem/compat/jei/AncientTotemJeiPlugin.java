/*
 * Tells JEI to show both custom recipe classes in the vanilla crafting category, with each recipe
 * wrapped in AncientTotemRecipeWrapper.
 */
package com.dalnetec.ancienttotem.compat.jei;

import com.dalnetec.ancienttotem.recipe.RecipeAncientTotem;
import com.dalnetec.ancienttotem.recipe.RecipeImmortalCore;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

@JEIPlugin
public final class AncientTotemJeiPlugin implements IModPlugin {
	@Override
	public void register(IModRegistry registry) {
		// The constructor reference works because each recipe class is an IRecipe, which is what
		// the wrapper constructor takes.
		registry.handleRecipes(RecipeImmortalCore.class, AncientTotemRecipeWrapper::new, VanillaRecipeCategoryUid.CRAFTING);
		registry.handleRecipes(RecipeAncientTotem.class, AncientTotemRecipeWrapper::new, VanillaRecipeCategoryUid.CRAFTING);
	}
}
