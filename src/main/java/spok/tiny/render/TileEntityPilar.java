/*
 * Empty tile entity subclass; it declares nothing beyond a no-argument constructor.
 */
package spok.tiny.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityPilar extends TileEntity
{
	public TileEntityPilar()
	{
	}
}
