// Stands in for Quality Tools' ConfigLoader.
package com.tmtravlr.qualitytools.config;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

public class ConfigLoader {
	public static Multimap<CustomMaterial, CustomMaterial> customReforgeMaterials = HashMultimap.create();
}
