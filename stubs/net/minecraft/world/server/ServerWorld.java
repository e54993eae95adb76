// Stand-in for Minecraft's ServerWorld: adds entities, ticks them and sends particles.
package net.minecraft.world.server;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		records.add("entity " + entity);
		return true;
	}

	/**
	 * Only records the call and returns 1; Minecraft sends packets and returns how many players
	 * got them.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		records.add("particle " + type + " x" + count + " at " + x + " " + y + " " + z);
		return 1;
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity entity : entities.toArray(new Entity[0]))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
