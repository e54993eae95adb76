// Stand-in for Minecraft's Effect; instant effects act on every tick they last.
package net.minecraft.potion;

import java.util.function.BiConsumer;

import net.minecraft.entity.LivingEntity;

public class Effect {
	private final String name;
	private final BiConsumer<LivingEntity, Integer> instant;

	Effect(String name, BiConsumer<LivingEntity, Integer> instant) {
		this.name = name;
		this.instant = instant;
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (instant != null)
			instant.accept(entity, amplifier);
	}

	@Override
	public String toString() {
		return name;
	}
}
