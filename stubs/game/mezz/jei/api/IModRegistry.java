// Stands in for JEI's IModRegistry: the recipe classes handled, with their wrappers and categories.
package mezz.jei.api;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

public class IModRegistry {
	public final Map<Class<?>, IRecipeWrapperFactory<?>> factories = new HashMap<>();
	public final Map<Class<?>, String> categories = new HashMap<>();

	public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid) {
		factories.put(recipeClass, factory);
		categories.put(recipeClass, recipeCategoryUid);
	}
}
