/* Stand-in of Minecraft 1.7 for this mod, not the game: named saved values; a missing key reads as 0,
 * false, "" or an empty list. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void setString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	/** The list under key; type 10 (compounds) is the only kind kept here. */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = values.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}
}
