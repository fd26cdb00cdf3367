// Stands in for Forge's Constants.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_ANY_NUMERIC = 99;
	}
}
