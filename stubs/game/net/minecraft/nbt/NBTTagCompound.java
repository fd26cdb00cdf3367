// Stands in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tagMap = new HashMap<>();

	/**
	 * Answers only type 99, any number, whereas Minecraft checks every tag type.
	 */
	public boolean func_150297_b(String key, int type) {
		return type == 99 && tagMap.get(key) instanceof Number;
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	public void func_74772_a(String key, long value) {
		tagMap.put(key, value);
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.tagMap.putAll(tagMap);
		return copy;
	}

	private Number number(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? (Number) value : 0;
	}
}
