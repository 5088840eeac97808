/*
 * Overrides the common proxy's empty renderer hook to pair each tile entity class with its special
 * renderer on the client.
 */
package spok.tiny;

import cpw.mods.fml.client.registry.ClientRegistry;

import spok.tiny.render.TileEntityCore;
import spok.tiny.render.TileEntityCoreSpecialRenderer;
import spok.tiny.render.TileEntityCraneRenderer;
import spok.tiny.render.TileEntityFoot;
import spok.tiny.render.TileEntityFootSpecialRenderer;
import spok.tiny.render.TileEntityPilar;
import spok.tiny.render.TileEntityPilarSpecialRenderer;
import spok.tiny.render.TileEntityTop;
import spok.tiny.render.TileEntityTopCrane;
import spok.tiny.render.TileEntityTopCraneSpecialRenderer;
import spok.tiny.render.TileEntityTopSpecialRenderer;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenderers()
	{
		// Each binding gets a new renderer instance, and TileEntityTiny is drawn by the crane
		// renderer rather than a renderer carrying its own name.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTiny.class, new TileEntityCraneRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFoot.class, new TileEntityFootSpecialRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCore.class, new TileEntityCoreSpecialRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPilar.class, new TileEntityPilarSpecialRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTop.class, new TileEntityTopSpecialRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTopCrane.class, new TileEntityTopCraneSpecialRenderer());
	}
}
