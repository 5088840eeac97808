/* Stand-in of Forge/FML for this mod, not the real Forge: a loaded model. */
package net.minecraftforge.client.model;

public interface IModelCustom {
	void renderAll();
}
