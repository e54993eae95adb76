// Stand-in for Minecraft's MainWindow: an 854 by 480 GUI-scaled window.
package net.minecraft.client;

public class MainWindow {
	public int func_198107_o() {
		return 854;
	}

	public int func_198087_p() {
		return 480;
	}
}
