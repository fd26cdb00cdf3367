// Stands in for Quality Tools' CustomMaterial.
package com.tmtravlr.qualitytools.config;

import net.minecraft.item.Item;

public class CustomMaterial {
	public Item item;
	public int meta;
}
