/* Stand-in of Minecraft 1.7 for this mod, not the game: translation; there are no language files here,
 * so a key stands for itself. */
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) {
		return key;
	}
}
