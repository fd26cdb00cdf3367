// Stands in for Quality Tools' mod class, which the loader finds in Quality Tools' own folder as it would in its jar.
package com.tmtravlr.qualitytools;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "qualitytools")
public class QualityTools {
}
