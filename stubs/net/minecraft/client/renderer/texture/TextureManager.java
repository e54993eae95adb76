// Stand-in for Minecraft's TextureManager: binds only textures the resources hold, and records the blits.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public final List<String> blits = new ArrayList<>();

	public void func_110577_a(ResourceLocation resource) {
		if (TextureManager.class.getClassLoader().getResource("assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) == null)
			throw new IllegalStateException("Missing texture " + resource);
		bound = resource;
	}
}
