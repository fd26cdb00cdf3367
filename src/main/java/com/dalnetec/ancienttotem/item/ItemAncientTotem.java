/*
 * Defines the Ancient Totem as a single-stack charm bauble whose durability stands for charges.
 * Every 500 points of damage is one charge, and getCharges turns damage into the remaining count.
 * That count drives a "depleted" model property and the tooltip. Enchanting is blocked in every
 * way the item exposes, and normal repair is turned off.
 */
package com.dalnetec.ancienttotem.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public final class ItemAncientTotem extends Item implements IBauble {
	public static final int MAX_CHARGES = 10;
	public static final int DURABILITY_PER_CHARGE = 500;
	/**
	 * 10 × 500 = 5000 points of durability in total.
	 */
	public static final int MAX_DURABILITY = MAX_CHARGES * DURABILITY_PER_CHARGE;

	public ItemAncientTotem() {
		setRegistryName("ancienttotem", "ancient_totem");
		func_77655_b("ancienttotem.ancient_totem");
		func_77637_a(CreativeTabs.field_78037_j);
		func_77625_d(1);
		func_77656_e(MAX_DURABILITY);
		setNoRepair();
		// The property reads 1.0 only when no charges are left, so a model override can switch to
		// a depleted look.
		func_185043_a(new ResourceLocation("ancienttotem", "depleted"),
			(stack, world, entity) -> getCharges(stack) == 0 ? 1.0F : 0.0F);
	}

	public static int getCharges(ItemStack stack) {
		// Clamping to 0..5000 keeps the division below within range, even if the stored damage is
		// out of bounds.
		int damage = Math.max(0, Math.min(MAX_DURABILITY, stack.func_77952_i()));
		// This is ceiling division, so any partial damage uses up a whole charge. Damage 0 gives
		// 10, damage 1 gives 9, damage 501 gives 10 − (1000/500) = 8, and damage 5000 gives 0.
		return Math.max(0, MAX_CHARGES - ((damage + DURABILITY_PER_CHARGE - 1) / DURABILITY_PER_CHARGE));
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.CHARM;
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	@Override
	public boolean willAutoSync(ItemStack itemstack, EntityLivingBase player) {
		// Returning true keeps the worn stack's damage, and so its charge count, in sync.
		return true;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
		int charges = getCharges(stack);
		// The tooltip colour is red at zero charges and aqua otherwise, and the line shows the
		// current count against MAX_CHARGES.
		tooltip.add((charges == 0 ? TextFormatting.RED : TextFormatting.AQUA) + I18n.func_74837_a("tooltip.ancienttotem.charges", charges, MAX_CHARGES));
		if (charges == 0) tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("tooltip.ancienttotem.depleted"));
		else tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.ancienttotem.ready"));
		tooltip.add(TextFormatting.DARK_GRAY + I18n.func_74838_a("tooltip.ancienttotem.repair"));
		tooltip.add(TextFormatting.LIGHT_PURPLE + I18n.func_74838_a("tooltip.ancienttotem.reforge"));
	}
}
