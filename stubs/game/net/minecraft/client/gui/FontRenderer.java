// Stands in for Minecraft's FontRenderer: keeps the strings drawn instead of drawing them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawnStrings = new ArrayList<>();

	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	public int func_175063_a(String text, float x, float y, int color) {
		drawnStrings.add(text);
		return 0;
	}
}
