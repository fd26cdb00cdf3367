// Stands in for Minecraft's ScaledResolution.
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int scaledWidth, scaledHeight;

	/**
	 * Takes the size as given; Minecraft works it out from the window.
	 */
	public ScaledResolution(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	public int func_78326_a() {
		return scaledWidth;
	}

	public int func_78328_b() {
		return scaledHeight;
	}
}
