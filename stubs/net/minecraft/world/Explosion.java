// Stand-in for Minecraft's Explosion: hurts living entities in range; Mode.NONE breaks no blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class Explosion {
	/**
	 * Hurts entities at once, without Minecraft's exposure check, knockback or block breaking.
	 */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		double radius = size * 2.0;
		for (Entity entity : world.entities.toArray(new Entity[0])) {
			double dx = entity.func_226277_ct_() - x, dy = entity.func_226278_cu_() - y, dz = entity.func_226281_cx_() - z;
			double impact = 1 - Math.sqrt(dx * dx + dy * dy + dz * dz) / radius;
			if (entity instanceof LivingEntity && impact > 0)
				entity.func_70097_a(new DamageSource("explosion"), (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0));
		}
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
