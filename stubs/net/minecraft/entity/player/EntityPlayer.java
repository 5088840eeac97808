/* Stand-in of Minecraft 1.7 for this mod, not the game: a player, with an inventory and an open
 * container. */
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container openContainer;

	public EntityPlayer(World world) {
		super(world);
	}

	/** On a server world the mod's container opens; on a client world its screen is shown. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (!world.field_72995_K) {
			Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
			if (container != null)
				openContainer = container;
		} else {
			GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z);
			if (screen != null)
				Minecraft.func_71410_x().displayGuiScreen(screen);
		}
	}
}
