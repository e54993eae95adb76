// Stand-in for Minecraft's MinecraftServer: one world, its tick and its commands.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final ServerWorld world = new ServerWorld(this);
	private final Commands commandManager = new Commands();

	public Commands func_195571_aL() {
		return commandManager;
	}

	/**
	 * This stub ticks one world between the two tick events. Minecraft's tick also counts ticks
	 * and autosaves.
	 */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		world.func_72835_b(hasTimeLeft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
