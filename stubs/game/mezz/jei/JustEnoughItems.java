// Stands in for JEI: runs the @JEIPlugin classes, and shows each recipe they handle as its wrapper gives it.
package mezz.jei;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class JustEnoughItems {
	/**
	 * Returns the views as a list, where JEI shows them in its recipe screen.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<IIngredients> showRecipes() throws ReflectiveOperationException {
		IModRegistry registry = new IModRegistry();
		for (Class<?> plugin : Loader.getAnnotatedClasses(JEIPlugin.class)) ((IModPlugin) plugin.newInstance()).register(registry);
		List<IIngredients> views = new ArrayList<>();
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			IRecipeWrapperFactory factory = registry.factories.get(recipe.getClass());
			if (factory == null) continue;
			IIngredients view = new IIngredients(registry.categories.get(recipe.getClass()));
			factory.getRecipeWrapper(recipe).getIngredients(view);
			views.add(view);
		}
		return views;
	}
}
