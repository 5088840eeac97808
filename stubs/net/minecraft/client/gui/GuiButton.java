/* Stand-in of Minecraft 1.7 for this mod, not the game: a button of a screen. */
package net.minecraft.client.gui;

public class GuiButton {
	public int field_146127_k;
	public String field_146126_j;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146126_j = text;
	}
}
