// Stands in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private static final float MAX_HEALTH = 20F;
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
	private float health = MAX_HEALTH;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0F, Math.min(MAX_HEALTH, health));
	}

	public void func_70674_bp() {
		activePotionsMap.clear();
	}

	/**
	 * Replaces any effect of the same potion, whereas Minecraft merges the two and may refuse the
	 * effect.
	 */
	public void func_70690_d(PotionEffect effect) {
		activePotionsMap.put(effect.getPotion(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotionsMap.values();
	}
}
