/*
 * Opens the crane's GUI (id 1): the container on the server, the screen on the client.
 */
package spok.tiny;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Both methods build their element from the player's inventory and the crane's tile entity at x,
 * y, z, so the server's container and the client's screen are made from matching inputs.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Any other id, or a block with no TileEntityTiny at that position, gives null.
		if (id == 1 && tileEntity instanceof TileEntityTiny)
		{
			return new ContainerTiny(player.field_71071_by, (TileEntityTiny) tileEntity);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (id == 1 && tileEntity instanceof TileEntityTiny)
		{
			return new GuiTiny(player.field_71071_by, (TileEntityTiny) tileEntity);
		}
		return null;
	}
}
