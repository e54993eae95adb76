// Stand-in for Minecraft's CompoundNBT: named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean func_74767_n(String key) {
		return tags.get(key) instanceof Byte b && b != 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public double func_74769_h(String key) {
		return tags.get(key) instanceof Double d ? d : 0;
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	/**
	 * Only an int value is read, else 0; Minecraft also converts other number tags.
	 */
	public int func_74762_e(String key) {
		return tags.get(key) instanceof Integer i ? i : 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public INBT func_74781_a(String key) {
		return tags.get(key) instanceof INBT nbt ? nbt : null;
	}

	public INBT func_218657_a(String key, INBT value) {
		tags.put(key, value);
		return value;
	}
}
