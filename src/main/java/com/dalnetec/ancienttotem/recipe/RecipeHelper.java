/*
 * Shared matchers and display ingredients for the two fixed recipes. Most modded inputs are
 * recognised when a token appears in the item's normalised registry path, not by a fixed item.
 * matchingIngredient scans the item registry with the same token to gather example stacks for
 * display. Actual matching still goes through the matching predicate.
 */
package com.dalnetec.ancienttotem.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

final class RecipeHelper {
	private RecipeHelper() {
	}

	static boolean isNetherStar(ItemStack stack) {
		return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151156_bN;
	}

	static boolean isVanillaTotem(ItemStack stack) {
		return !stack.func_190926_b() && stack.func_77973_b() == Items.field_190929_cY;
	}

	/**
	 * Only the path is compared, not the namespace. For example, "ice_dragonscales" normalises to
	 * "icedragonscales", which contains "dragonscale", so it matches from any mod.
	 */
	static boolean registryContains(ItemStack stack, String token) {
		if (stack.func_190926_b()) return false;
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		if (name == null) return false;
		return normalize(name.func_110623_a()).contains(normalize(token));
	}

	static boolean isDragonScale(ItemStack stack) {
		return registryContains(stack, "dragonscale");
	}

	static boolean isDragonHeart(ItemStack stack) {
		return registryContains(stack, "dragonheart");
	}

	static boolean isGlowingIngot(ItemStack stack) {
		return registryContains(stack, "glowingingot");
	}

	static boolean isSpectralSilt(ItemStack stack) {
		return registryContains(stack, "spectralsilt");
	}

	static boolean isTierFiveDragonSkull(ItemStack stack) {
		// The skull needs an NBT tag, and its integer "Stage" must be at least 5. A missing key
		// reads as 0, so it fails.
		return registryContains(stack, "dragonskull") && stack.func_77942_o() && stack.func_77978_p().func_74762_e("Stage") >= 5;
	}

	static Ingredient netherStarIngredient() {
		return Ingredient.func_193367_a(Items.field_151156_bN);
	}

	static Ingredient vanillaTotemIngredient() {
		return Ingredient.func_193367_a(Items.field_190929_cY);
	}

	static Ingredient dragonScaleIngredient() {
		return matchingIngredient("dragonscale", RecipeHelper::isDragonScale, false);
	}

	static Ingredient dragonHeartIngredient() {
		return matchingIngredient("dragonheart", RecipeHelper::isDragonHeart, false);
	}

	static Ingredient glowingIngotIngredient() {
		return matchingIngredient("glowingingot", RecipeHelper::isGlowingIngot, false);
	}

	static Ingredient spectralSiltIngredient() {
		return matchingIngredient("spectralsilt", RecipeHelper::isSpectralSilt, false);
	}

	static Ingredient tierFiveDragonSkullIngredient() {
		return matchingIngredient("dragonskull", RecipeHelper::isTierFiveDragonSkull, true);
	}

	/**
	 * Every registered item whose normalised path contains the token adds all its variants as
	 * display stacks. The predicate, not these stacks, decides what is accepted.
	 */
	private static Ingredient matchingIngredient(String registryToken, Predicate<ItemStack> matcher, boolean tierFiveSkull) {
		List<ItemStack> displayStacks = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			ResourceLocation name = item.getRegistryName();
			if (name == null || !normalize(name.func_110623_a()).contains(normalize(registryToken))) continue;

			NonNullList<ItemStack> variants = NonNullList.func_191196_a();
			// Collects the item's sub-items for the search tab, so items with several metadata
			// variants each show up.
			item.func_150895_a(CreativeTabs.field_78027_g, variants);
			// Items that list no variants still show as a single default stack.
			if (variants.isEmpty()) variants.add(new ItemStack(item));

			for (ItemStack variant : variants) {
				ItemStack display = variant.func_77946_l();
				if (tierFiveSkull) {
					// The existing tag is copied, or a new one is made, so the variant's own tag
					// is never changed. Setting Stage to 5 lets the shown skull pass
					// isTierFiveDragonSkull.
					NBTTagCompound tag = display.func_77942_o() ? display.func_77978_p().func_74737_b() : new NBTTagCompound();
					tag.func_74768_a("Stage", 5);
					display.func_77982_d(tag);
				}
				displayStacks.add(display);
			}
		}
		// If no registry name contains the token, the ingredient has no display stacks but still
		// matches through the predicate.
		return new DisplayIngredient(displayStacks.toArray(new ItemStack[displayStacks.size()]), matcher);
	}

	private static String normalize(String value) {
		// Underscores are removed and the text is lower-cased in the root locale, so
		// "Dragon_Scale" and "dragonscale" compare equal.
		return value.replace("_", "").toLowerCase(Locale.ROOT);
	}

	/**
	 * An Ingredient whose shown stacks and matching rule are separate. The stacks only illustrate,
	 * and apply defers entirely to the predicate.
	 */
	private static final class DisplayIngredient extends Ingredient {
		private final Predicate<ItemStack> matcher;

		private DisplayIngredient(ItemStack[] displayStacks, Predicate<ItemStack> matcher) {
			super(displayStacks);
			this.matcher = matcher;
		}

		@Override
		public boolean apply(ItemStack stack) {
			// A null stack is rejected here, before the predicate is called.
			return stack != null && matcher.test(stack);
		}

		@Override
		public boolean isSimple() {
			// Reported as not simple, since acceptance depends on the predicate rather than on the
			// stacks passed to super.
			return false;
		}
	}
}
