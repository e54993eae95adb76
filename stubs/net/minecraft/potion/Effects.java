// Stand-in for Minecraft's Effects (the ones the mod uses).
package net.minecraft.potion;

import net.minecraft.util.DamageSource;

public class Effects {
	public static final Effect field_76421_d = new Effect("slowness", null);
	/**
	 * Hurts every entity; Minecraft heals undead here, and instant health hurts them.
	 */
	public static final Effect field_76433_i = new Effect("instant_damage", (e, a) -> e.func_70097_a(new DamageSource("magic"), 6 << a));
	public static final Effect field_188424_y = new Effect("levitation", null);
	public static final Effect field_76436_u = new Effect("poison", null);
	public static final Effect field_76444_x = new Effect("absorption", null);
	public static final Effect field_76440_q = new Effect("blindness", null);
	public static final Effect field_76432_h = new Effect("instant_health", (e, a) -> e.func_70691_i(4 << a));
	public static final Effect field_76428_l = new Effect("regeneration", null);
	public static final Effect field_76441_p = new Effect("invisibility", null);
	public static final Effect field_76420_g = new Effect("strength", null);
	public static final Effect field_76426_n = new Effect("fire_resistance", null);
	public static final Effect field_76430_j = new Effect("jump_boost", null);
}
