// Stands in for JEI's IIngredientType.
package mezz.jei.api.recipe;

public class IIngredientType<T> {
}
