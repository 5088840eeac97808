/* Stand-in of Minecraft 1.7 for this mod, not the game: binds textures; there is no GL here, so it only
 * warns on stderr when the texture is missing. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
		check(location);
	}

	static boolean check(ResourceLocation location) {
		String path = "/assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
		boolean found = TextureManager.class.getResource(path) != null;
		if (!found)
			System.err.println("Missing texture: " + path);
		return found;
	}
}
