// Stand-in for Forge's NetworkHooks: entity spawn packets and opening a container's screen.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		// The counter is shared by all players; Forge counts per player.
		windowId = windowId % 100 + 1;
		Container server = provider.createMenu(windowId, player.field_71071_by, player);
		PacketBuffer data = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		Container client = server.func_216957_a().create(windowId, player.field_71071_by, data);
		// The client copy becomes the player's open container; Forge gives the server player the
		// provider's menu.
		player.field_71070_bA = client;
		Minecraft.func_71410_x().func_147108_a(((ScreenManager.IScreenFactory) ScreenManager.getScreenFactory(client.func_216957_a())).create(client, player.field_71071_by, provider.func_145748_c_()));
	}
}
