/* Stand-in of Minecraft 1.7 for this mod, not the game: number helpers. */
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
