// Stand-in for Minecraft's ParticleTypes (the ones the mod uses).
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197616_i = new BasicParticleType("dragon_breath");
	public static final BasicParticleType field_197633_z = new BasicParticleType("heart");
	public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
	public static final BasicParticleType field_239812_C_ = new BasicParticleType("soul");
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_197594_E = new BasicParticleType("large_smoke");
	public static final BasicParticleType field_218419_B = new BasicParticleType("flash");
	public static final BasicParticleType field_239820_at_ = new BasicParticleType("white_ash");
	public static final BasicParticleType field_239813_am_ = new BasicParticleType("ash");
}
