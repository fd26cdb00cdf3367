// Stands in for Minecraft's RenderItem: keeps the stacks drawn instead of drawing them.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RenderItem {
	public final List<ItemStack> drawnStacks = new ArrayList<>();

	public void func_180450_b(ItemStack stack, int x, int y) {
		drawnStacks.add(stack);
	}
}
