// Stand-in for Minecraft's AbstractGui: blits of the bound texture are recorded.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft.func_71410_x().func_110434_K().blits.add(Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " " + width + "x" + height);
	}
}
