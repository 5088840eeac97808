/* Stand-in of Minecraft 1.7 for this mod, not the game: draws text; with no GL here it only measures it. */
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int colour) {
		return x + 6 * text.length();
	}
}
