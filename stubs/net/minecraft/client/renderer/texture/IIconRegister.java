/* Stand-in of Minecraft 1.7 for this mod, not the game: registers a block's or item's texture. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	IIcon func_94245_a(String name);
}
