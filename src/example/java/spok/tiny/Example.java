/*
 * The start example. It plays the host's part (the game with FML; here the stand-in in stubs/)
 * for one short session through the mod's real classes: it loads the mod as FML does on a client,
 * assembles a crane in the server's and the client's world, opens its GUI, fills a pattern,
 * presses "Start building" and ticks the server until the crane has built the pattern in front of
 * it from the chest below.
 */
package spok.tiny;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Example {
	static final int X = 0, Y = 64, Z = 0;

	public static void main(String[] args) throws Exception {
		Loader.load(Tiny.class, Side.CLIENT);
		System.out.println("Loaded: " + Tiny.NAME);
		System.out.println("Blocks: " + GameRegistry.blocks.keySet() + ", item: " + GameRegistry.items.keySet());
		System.out.println("Tile entities: " + TileEntity.nameToClassMap.keySet());
		for (ShapedRecipes recipe : GameRegistry.recipes)
			System.out.println("Recipe: " + recipe.output + " from " + recipe.recipeWidth + "x" + recipe.recipeHeight);
		for (Class<?> tileEntityClass : ClientRegistry.renderers.keySet())
			System.out.println("Renderer: " + tileEntityClass.getSimpleName() + " -> " + ClientRegistry.renderers.get(tileEntityClass).getClass().getSimpleName());

		// An integrated server's world and the client's, a player in each, connected
		World server = new World(false);
		World client = new World(true);
		EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
		EntityPlayer clientPlayer = new EntityPlayer(client);
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71441_e = client;
		minecraft.field_71439_g = clientPlayer;
		NetworkRegistry.INSTANCE.getChannel(Tiny.MODID, Side.SERVER).attr(NetworkRegistry.NET_HANDLER).set(new NetHandlerPlayServer(serverPlayer));
		serverPlayer.posY = Y; // the player stands beside the crane, within its reach
		serverPlayer.posZ = Z - 2;

		assemble(server, serverPlayer);
		assemble(client, clientPlayer);
		System.out.println("Crane: " + server.func_147439_a(X, Y, Z).func_149739_a() + " facing " + server.func_72805_g(X, Y, Z)
				+ ", top " + server.func_147439_a(X, Y + 3, Z).func_149739_a() + "; client: " + client.func_147439_a(X, Y, Z).func_149739_a());

		server.func_147449_b(X, Y - 1, Z, Blocks.field_150486_ae);
		IInventory chest = (IInventory) server.func_147438_o(X, Y - 1, Z);
		chest.func_70299_a(0, new ItemStack(Blocks.field_150348_b, 16));
		chest.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		System.out.println("Chest under the crane: " + chest.func_70301_a(0) + ", " + chest.func_70301_a(1));

		// Right-click the crane on both sides: the container opens on the server, GuiTiny on the client
		Tiny.blockTiny.func_149727_a(server, X, Y, Z, serverPlayer, 0, 0, 0, 0);
		Tiny.blockTiny.func_149727_a(client, X, Y, Z, clientPlayer, 0, 0, 0, 0);
		GuiTiny gui = (GuiTiny) minecraft.currentScreen;
		System.out.println("Opened: " + serverPlayer.openContainer.getClass().getSimpleName() + " and " + gui.getClass().getSimpleName());

		// Right-click with stone held puts one stone into each slot of the first layer, on both sides
		EntityPlayer[] players = { serverPlayer, clientPlayer };
		Container[] containers = { serverPlayer.openContainer, gui.field_147002_h };
		for (int side = 0; side < 2; side++) {
			players[side].field_71071_by.setItemStack(new ItemStack(Blocks.field_150348_b));
			for (int slot = 0; slot < 9; slot++)
				containers[side].func_75144_a(slot, 1, 0, players[side]);
		}

		for (Object button : gui.field_146292_n)
			if (((GuiButton) button).field_146127_k == 12)
				gui.func_146284_a((GuiButton) button);
		TileEntityTiny crane = (TileEntityTiny) server.func_147438_o(X, Y, Z);
		int ticks = 0;
		while (crane.isWorkInProgress() && ticks < 1000) {
			server.tick();
			ticks++;
		}
		System.out.println("Built in " + ticks + " ticks, in front of the crane (z " + (Z + 3) + " to " + (Z + 5) + "):");
		for (int z = Z + 5; z >= Z + 3; z--) {
			StringBuilder row = new StringBuilder();
			for (int x = X - 1; x <= X + 1; x++)
				row.append(String.format(" %-12s", server.func_147439_a(x, Y, z).func_149739_a()));
			System.out.println(row);
		}
		System.out.println("Chest left: " + chest.func_70301_a(0) + ", " + chest.func_70301_a(1));
	}

	/** Feet, pillars and tops, then the core placed last by the player. */
	static void assemble(World world, EntityPlayer player) {
		for (int dx = -1; dx <= 1; dx += 2)
			for (int dz = -1; dz <= 1; dz += 2)
				world.func_147449_b(X + dx, Y - 1, Z + dz, Tiny.blockFoot);
		world.func_147449_b(X, Y + 1, Z, Tiny.blockPilar);
		world.func_147449_b(X, Y + 2, Z, Tiny.blockPilar);
		for (int dz = -1; dz <= 2; dz++)
			world.func_147449_b(X, Y + 3, Z + dz, Tiny.blockTop);
		world.func_147449_b(X, Y, Z, Tiny.blockCore);
		Tiny.blockCore.func_149689_a(world, X, Y, Z, player, new ItemStack(Tiny.blockCore));
	}
}
