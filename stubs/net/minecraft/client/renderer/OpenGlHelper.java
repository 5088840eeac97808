/* Stand-in of Minecraft 1.7 for this mod, not the game: the light map; there is no GL here. */
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b = 1;

	public static void func_77475_a(int textureUnit, float x, float y) {
	}
}
