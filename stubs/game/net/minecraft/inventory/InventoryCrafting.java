// Stands in for Minecraft's InventoryCrafting.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
	private final int width, height;
	private final ItemStack[] stacks;

	public InventoryCrafting(int width, int height, ItemStack... stacks) {
		this.width = width;
		this.height = height;
		this.stacks = stacks;
	}

	public int func_174922_i() {
		return width;
	}

	public int func_174923_h() {
		return height;
	}

	/**
	 * Bounded by the stacks passed, not by width times height as in Minecraft.
	 */
	public ItemStack func_70301_a(int slot) {
		return slot < stacks.length ? stacks[slot] : ItemStack.field_190927_a;
	}
}
