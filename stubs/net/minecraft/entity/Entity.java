// Stand-in for Minecraft's Entity: position, motion, look, fire and capabilities in a world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	public float field_70177_z, field_70125_A;
	private int fire;
	public boolean field_70128_L;
	protected final Random field_70146_Z = new Random();

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() {
		return fire;
	}

	public Vector3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Eye height is always 0 here, while Minecraft takes it from the entity's size and pose.
	 */
	public float func_70047_e() {
		return 0;
	}

	/**
	 * The flag is ignored in this stub, while Minecraft stores it on the entity.
	 */
	public void func_174810_b(boolean silent) {
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Ticking only counts fire down here, while Minecraft's entity tick also moves, checks water
	 * and lava and burns the entity.
	 */
	public void func_70071_h_() {
		if (fire > 0)
			fire--;
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	@Override
	public String toString() {
		return (type == null ? getClass().getSimpleName() : type.getRegistryName()) + " at " + Math.round(posX * 100) / 100.0 + " "
				+ Math.round(posY * 100) / 100.0 + " " + Math.round(posZ * 100) / 100.0;
	}
}
