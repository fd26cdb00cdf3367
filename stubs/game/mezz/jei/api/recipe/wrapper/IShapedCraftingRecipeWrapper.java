// Stands in for JEI's IShapedCraftingRecipeWrapper, and ICraftingRecipeWrapper above it.
package mezz.jei.api.recipe.wrapper;

import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public interface IShapedCraftingRecipeWrapper extends IRecipeWrapper {
	default ResourceLocation getRegistryName() {
		return null;
	}

	int getWidth();

	int getHeight();
}
