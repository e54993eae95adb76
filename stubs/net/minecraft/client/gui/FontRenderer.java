// Stand-in for Minecraft's FontRenderer: records each string drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add((int) x + "," + (int) y + " " + text);
		// Six pixels per character; Minecraft measures real glyph widths.
		return (int) x + text.length() * 6;
	}
}
