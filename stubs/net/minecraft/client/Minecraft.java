/* Stand-in of Minecraft 1.7 for this mod, not the game: the client: its world, its player, its textures
 * and the screen shown, always at 854 by 480. */
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public TextureManager field_71446_o = new TextureManager();
	public GuiScreen currentScreen;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void displayGuiScreen(GuiScreen screen) {
		currentScreen = screen;
		if (screen != null)
			screen.setWorldAndResolution(this, 854, 480);
	}
}
