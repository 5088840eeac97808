/*
 * Empty tile entity with no state; BlockTopCrane creates one per call.
 */
package spok.tiny.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityTopCrane extends TileEntity
{
	public TileEntityTopCrane()
	{
	}
}
