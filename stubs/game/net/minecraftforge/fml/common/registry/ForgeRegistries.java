// Stands in for Forge's ForgeRegistries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/**
	 * Non-final here; Forge's fields are final.
	 */
	public static IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static IForgeRegistry<IRecipe> RECIPES = new IForgeRegistry<>();
}
