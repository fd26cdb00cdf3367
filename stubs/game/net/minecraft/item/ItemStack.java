// Stands in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int stackSize = 1;
	int itemDamage;
	private NBTTagCompound stackTagCompound;
	private String customName;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean func_190926_b() {
		return item == null || stackSize <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_190920_e(int count) {
		stackSize = count;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public void func_77964_b(int damage) {
		item.setDamage(this, damage);
	}

	public boolean func_77951_h() {
		return item.maxDamage > 0 && itemDamage > 0;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item);
		copy.stackSize = stackSize;
		copy.itemDamage = itemDamage;
		copy.stackTagCompound = stackTagCompound == null ? null : stackTagCompound.func_74737_b();
		copy.customName = customName;
		return copy;
	}

	public String func_82833_r() {
		return customName != null ? customName : I18n.func_74838_a("item." + item.unlocalizedName + ".name");
	}

	/**
	 * The name is kept apart from the tag, whereas Minecraft writes it into the stack's tag and
	 * creates one if needed.
	 */
	public void func_151001_c(String name) {
		customName = name;
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound tag) {
		stackTagCompound = tag;
	}

	@Override
	public String toString() {
		return stackSize + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage;
	}
}
