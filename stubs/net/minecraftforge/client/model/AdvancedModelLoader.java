/* Stand-in of Forge/FML for this mod, not the real Forge: loads a model file from the class path
 * (/assets/<domain>/<path>) and throws when it is missing. There is no GL here, so the model
 * draws nothing. */
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
	public static IModelCustom loadModel(ResourceLocation resource) {
		String path = "/assets/" + resource.getResourceDomain() + "/" + resource.getResourcePath();
		if (AdvancedModelLoader.class.getResource(path) == null)
			throw new IllegalArgumentException("model not found: " + path);
		return new IModelCustom() {
			public void renderAll() {
			}
		};
	}
}
