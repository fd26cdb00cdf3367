// Stands in for JEI's IIngredients: a recipe's category, input lists and output.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public class IIngredients {
	public final String category;
	public List<? extends List<?>> inputs;
	public Object output;

	public IIngredients(String category) {
		this.category = category;
	}

	public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> input) {
		inputs = input;
	}

	public <T> void setOutput(IIngredientType<T> ingredientType, T output) {
		this.output = output;
	}
}
