/* Stand-in of Minecraft 1.7 for this mod, not the game: draws on the screen; there is no GL here, so it
 * draws nothing. */
package net.minecraft.client.gui;

public class Gui {
	protected float field_73735_i;

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}
}
