/* Stand-in of Minecraft 1.7 for this mod, not the game: the icons of one kind (textures/blocks or
 * textures/items). It warns on stderr when the png of a name is missing. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	private final String basePath;

	public TextureMap(String basePath) {
		this.basePath = basePath;
	}

	public IIcon func_94245_a(String name) {
		ResourceLocation location = new ResourceLocation(name);
		TextureManager.check(new ResourceLocation(location.getResourceDomain(), basePath + "/" + location.getResourcePath() + ".png"));
		return new IIcon() {
		};
	}
}
