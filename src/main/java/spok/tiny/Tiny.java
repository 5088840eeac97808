/*
 * Mod entry point that creates and registers the crane mod's blocks, item and tile entities, then
 * sets up rendering, networking and recipes over the three FML lifecycle events. preLoad must come
 * first, since it fills the static block fields that load's recipes and the blocks' structure code
 * read through Tiny. load registers renderers through the side-specific proxy, starts
 * packetPipeline and adds shaped recipes, and postLoad finishes the pipeline. tabMyMod is set by a
 * static initializer, so it already exists when the block constructors in preLoad read it.
 */
package spok.tiny;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import spok.tiny.blocks.BlockAirToken;
import spok.tiny.blocks.BlockCore;
import spok.tiny.blocks.BlockFoot;
import spok.tiny.blocks.BlockPilar;
import spok.tiny.blocks.BlockTiny;
import spok.tiny.blocks.BlockToken;
import spok.tiny.blocks.BlockTop;
import spok.tiny.blocks.BlockTopCrane;
import spok.tiny.render.TileEntityCore;
import spok.tiny.render.TileEntityFoot;
import spok.tiny.render.TileEntityPilar;
import spok.tiny.render.TileEntityTop;
import spok.tiny.render.TileEntityTopCrane;

@Mod(modid = Tiny.MODID, version = Tiny.VERSION, name = Tiny.NAME)
public class Tiny {

	/** globale Identification */
	public static final String MODID = "tinymod";
	public static final String VERSION = "1.0";
	public static final String NAME = "The mod adds a crane to help you build";

	/**
	 * Filled in by FML with the loaded mod object; preLoad hands it to the GUI handler
	 * registration and BlockTiny passes it to openGui.
	 */
	@Mod.Instance(MODID)
	public static Tiny instance;

	/** my designated block */
	public static Block blockTiny;
	public static Block blockCore;
	public static Block blockPilar;
	public static Block blockTop;
	public static Block blockFoot;
	public static Block blockTopCrane;

	public static Block blockAirToken;
	public static Block blockToken;

	public static Item itemCreative;

	// create the packet pipeline
	public static final PacketPipeline packetPipeline = new PacketPipeline();

	// create creative tab
	public static CreativeTabs tabMyMod = new CreativeTabsMyMod("Tiny Mod");

	// Says where the client and server 'proxy' code is loaded.
	@SidedProxy(clientSide = "spok.tiny.ClientProxy", serverSide = "spok.tiny.CommonProxy")
	public static CommonProxy proxy;

	/** This is the first initialization event. Register blocks, items and tile entities here. */
	@Mod.EventHandler
	public void preLoad(FMLPreInitializationEvent event) {

		// The chained func_149663_c call sets the name that the registration lines below read
		// back; blockTiny gets "blockTinyNew", which differs from its field name.
		blockTiny = new BlockTiny().func_149663_c("blockTinyNew");
		blockCore = new BlockCore().func_149663_c("blockCore");
		blockPilar = new BlockPilar().func_149663_c("blockPilar");
		blockTop = new BlockTop().func_149663_c("blockTop");
		blockFoot = new BlockFoot().func_149663_c("blockFoot");
		blockTopCrane = new BlockTopCrane();
		// blockAirToken and blockToken call func_149663_c in their own constructors, so no chained
		// call is needed for them here.
		blockAirToken = new BlockAirToken();
		blockToken = new BlockToken();
		
		itemCreative = new CreativeFuelAndRessourcesToken();

		// The structure checks compare func_149739_a() with strings like "tile.blockFoot", so
		// substring(5) drops the five-character "tile." prefix and registers, for example,
		// "blockFoot".
		GameRegistry.registerBlock(blockTiny, blockTiny.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockCore, blockCore.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockPilar, blockPilar.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockTop, blockTop.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockFoot, blockFoot.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockTopCrane, blockTopCrane.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockAirToken, blockAirToken.func_149739_a().substring(5));
		GameRegistry.registerBlock(blockToken, blockToken.func_149739_a().substring(5));
		
		GameRegistry.registerItem(itemCreative, itemCreative.func_77658_a().substring(5));

		GameRegistry.registerTileEntity(TileEntityTiny.class, "containerTiny");
		GameRegistry.registerTileEntity(TileEntityFoot.class, "tileFoot");
		GameRegistry.registerTileEntity(TileEntityCore.class, "tileCore");
		GameRegistry.registerTileEntity(TileEntityPilar.class, "tilePilar");
		GameRegistry.registerTileEntity(TileEntityTop.class, "tileTop");
		GameRegistry.registerTileEntity(TileEntityTopCrane.class, "tileTopCrane");

		// Register GUI
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());

	}
	
	/** This is the second initialization event. Register custom recipes */
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {

		proxy.registerRenderers();
		packetPipeline.initialise();

		ItemStack sStone = new ItemStack(Blocks.field_150348_b);
		ItemStack sIron = new ItemStack(Items.field_151042_j);
		ItemStack sIronBlock = new ItemStack(Blocks.field_150339_S);
		ItemStack sDiamond = new ItemStack(Items.field_151045_i);
		ItemStack sIronBar = new ItemStack(Blocks.field_150411_aY);
		ItemStack sGlassBlock = new ItemStack(Blocks.field_150410_aZ);
		ItemStack sEnderEye = new ItemStack(Items.field_151079_bi);

		// In these shaped recipes each string is a crafting-grid row and the char/stack pairs
		// after it bind the symbols. The foot is a two-high column of sIron on a row of three
		// sStone, the pilar is a column of three sIronBlock, and the top is a single row of three.
		GameRegistry.addRecipe(new ItemStack(blockFoot), new Object[] { " y ", " y ", "xxx", 'x', sStone, 'y', sIron });
		GameRegistry.addRecipe(new ItemStack(blockPilar), new Object[] { "y", "y", "y", 'y', sIronBlock });
		GameRegistry.addRecipe(new ItemStack(blockTop), new Object[] { "xxx", 'x', sIronBlock });
		// The core grid has sIronBar in the left column and in the top and bottom right cells,
		// sGlassBlock in the middle right cell, sIronBlock above and below the centre, and
		// sDiamond in the centre.
		GameRegistry.addRecipe(new ItemStack(blockCore), new Object[] { "bdb", "bac", "bdb", 'a', sDiamond, 'b', sIronBar, 'c', sGlassBlock, 'd', sIronBlock });

		// Both tokens use a ring of eight sGlassBlock; the plain token has sEnderEye in the
		// centre, while the air token's centre cell is left empty.
		GameRegistry.addRecipe(new ItemStack(blockToken), new Object[] { "yyy", "yxy", "yyy", 'y', sGlassBlock, 'x', sEnderEye });
		GameRegistry.addRecipe(new ItemStack(blockAirToken), new Object[] { "yyy", "y y", "yyy", 'y', sGlassBlock, 'x', sEnderEye });
	}

	/** This is the final initialization event. */
	@Mod.EventHandler
	public void postLoad(FMLPostInitializationEvent event) {

		// Last step of the pipeline lifecycle begun by initialise in load.
		packetPipeline.postInitialise();
	}
}
