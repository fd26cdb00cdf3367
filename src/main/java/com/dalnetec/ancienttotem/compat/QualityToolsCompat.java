/*
 * Registers a Quality Tools reforging pairing, with the Ancient Totem as the item and the glowing
 * ingot as its reforge material, but only when that mod is loaded. All access to Quality Tools
 * goes through reflection, so this code needs no compile-time dependency on it. Two material
 * objects are built by createMaterial and added as a key/value pair to the mod's public static
 * material multimap. Every failure is logged and never rethrown.
 */
package com.dalnetec.ancienttotem.compat;

import com.google.common.collect.Multimap;
import com.dalnetec.ancienttotem.AncientTotemMod;

import java.lang.reflect.Field;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class QualityToolsCompat {
	/**
	 * Written into the meta field of each material that createMaterial builds.
	 */
	private static final int WILDCARD_META = 32767;

	private QualityToolsCompat() {
	}

	public static void registerGlowingIngotReforgeMaterial() {
		// Returning early here means Class.forName never runs against classes that are absent.
		if (!Loader.isModLoaded("qualitytools")) return;

		Item glowingIngot = ForgeRegistries.ITEMS.getValue(new ResourceLocation("xat", "glowing_ingot"));
		// A null lookup result means the ingot's mod did not register the item, so there is
		// nothing to pair.
		if (glowingIngot == null) {
			FMLLog.log.warn("[Ancient Totem] Quality Tools is loaded, but xat:glowing_ingot was not found.");
			return;
		}

		try {
			Class<?> customMaterial = Class.forName("com.tmtravlr.qualitytools.config.CustomMaterial");
			Object ancientTotemMaterial = createMaterial(customMaterial, AncientTotemMod.ANCIENT_TOTEM);
			Object glowingIngotMaterial = createMaterial(customMaterial, glowingIngot);

			Class<?> configLoader = Class.forName("com.tmtravlr.qualitytools.config.ConfigLoader");
			Field materialsField = configLoader.getField("customReforgeMaterials");
			Object materialsObject = materialsField.get(null);
			// A null field value or a value of another type ends up in the catch block below as a
			// RuntimeException, and is only logged.
			if (!(materialsObject instanceof Multimap)) throw new IllegalStateException("Quality Tools reforging material map is unavailable");

			@SuppressWarnings("unchecked")
			Multimap<Object, Object> materials = (Multimap<Object, Object>) materialsObject;
			materials.put(ancientTotemMaterial, glowingIngotMaterial);
		} catch (ReflectiveOperationException | RuntimeException exception) {
			FMLLog.log.error("[Ancient Totem] Could not register the Glowing Ingot reforging material.", exception);
		}
	}

	/**
	 * getField only finds public fields, so the material class needs public item and meta fields
	 * and a public no-argument constructor; setInt also needs meta to be an int-compatible field.
	 */
	private static Object createMaterial(Class<?> customMaterial, Item item) throws ReflectiveOperationException {
		Object material = customMaterial.newInstance();
		Field itemField = customMaterial.getField("item");
		Field metaField = customMaterial.getField("meta");
		itemField.set(material, item);
		metaField.setInt(material, WILDCARD_META);
		return material;
	}
}
