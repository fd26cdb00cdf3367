// Stands in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Only six of Minecraft's formatting codes.
	 */
	DARK_RED('4'), GOLD('6'), DARK_GRAY('8'), AQUA('b'), RED('c'), LIGHT_PURPLE('d');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
