// Stand-in for Minecraft's ServerPlayerEntity: the player of the integrated game.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	public ServerPlayerEntity(World world) {
		super(world);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// Records the text in the world's records, while Minecraft sends it to the client as a
		// packet.
		field_70170_p.records.add((actionBar ? "action bar " : "chat ") + message.getString());
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
