package spok.tiny;

import static spok.tiny.Example.X;
import static spok.tiny.Example.Y;
import static spok.tiny.Example.Z;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * Plays the host for a test, as the start example does: the mod loaded once, then a server and a
 * client world with a player each, connected to the mod's channel.
 */
class Session {
	final World server = new World(false);
	final World client = new World(true);
	final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
	final EntityPlayer clientPlayer = new EntityPlayer(client);
	GuiTiny gui;

	Session() throws Exception {
		Loader.load(Tiny.class, Side.CLIENT);
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71441_e = client;
		minecraft.field_71439_g = clientPlayer;
		minecraft.currentScreen = null;
		NetworkRegistry.INSTANCE.getChannel(Tiny.MODID, Side.SERVER).attr(NetworkRegistry.NET_HANDLER).set(new NetHandlerPlayServer(serverPlayer));
		serverPlayer.posY = Y; // beside the crane, within reach
		serverPlayer.posZ = Z - 2;
	}

	/** The crane in both worlds, with a chest under it on the server holding the stacks. */
	IInventory crane(ItemStack... chestStacks) {
		Example.assemble(server, serverPlayer);
		Example.assemble(client, clientPlayer);
		server.func_147449_b(X, Y - 1, Z, Blocks.field_150486_ae);
		IInventory chest = (IInventory) server.func_147438_o(X, Y - 1, Z);
		for (int i = 0; i < chestStacks.length; i++)
			chest.func_70299_a(i, chestStacks[i]);
		return chest;
	}

	TileEntityTiny serverCrane() {
		return (TileEntityTiny) server.func_147438_o(X, Y, Z);
	}

	TileEntityTiny clientCrane() {
		return (TileEntityTiny) client.func_147438_o(X, Y, Z);
	}

	/** Right-clicks the crane on both sides and returns the GUI shown. */
	GuiTiny open() {
		Tiny.blockTiny.func_149727_a(server, X, Y, Z, serverPlayer, 0, 0, 0, 0);
		Tiny.blockTiny.func_149727_a(client, X, Y, Z, clientPlayer, 0, 0, 0, 0);
		return gui = (GuiTiny) Minecraft.func_71410_x().currentScreen;
	}

	/** Clicks a slot with the stack held, on the client's container and the server's, as the game does. */
	void click(int slot, int button, int modifier, ItemStack held) {
		clientPlayer.field_71071_by.setItemStack(held == null ? null : held.func_77946_l());
		gui.field_147002_h.func_75144_a(slot, button, modifier, clientPlayer);
		serverPlayer.field_71071_by.setItemStack(held == null ? null : held.func_77946_l());
		serverPlayer.openContainer.func_75144_a(slot, button, modifier, serverPlayer);
	}

	void press(int id) {
		for (Object button : gui.field_146292_n)
			if (((GuiButton) button).field_146127_k == id)
				gui.func_146284_a((GuiButton) button);
	}

	/** Presses "Start building" and ticks the server until the crane stops working (at most max ticks). */
	int build(int max) {
		press(12);
		return tickUntilDone(max);
	}

	/** Ticks the server until the crane stops working (at most max ticks); returns the ticks taken. */
	int tickUntilDone(int max) {
		int ticks = 0;
		while (serverCrane().isWorkInProgress() && ticks < max) {
			server.tick();
			ticks++;
		}
		return ticks;
	}
}
