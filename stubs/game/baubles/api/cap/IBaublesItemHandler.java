// Stands in for Baubles' IBaublesItemHandler: a player's seven bauble slots.
package baubles.api.cap;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class IBaublesItemHandler {
	private final ItemStack[] stacks = new ItemStack[7];

	public IBaublesItemHandler() {
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
