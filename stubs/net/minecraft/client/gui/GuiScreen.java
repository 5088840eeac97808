/* Stand-in of Minecraft 1.7 for this mod, not the game: a screen with buttons. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public int field_146294_l;
	public int field_146295_m;
	public List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	/** Sets the size, clears the buttons and lays the screen out again. */
	public void setWorldAndResolution(Minecraft minecraft, int width, int height) {
		field_146289_q = new FontRenderer();
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_73876_c() {
	}
}
