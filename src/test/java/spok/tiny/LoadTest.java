/*
 * Checks what one load of the mod leaves in the shared registries: its blocks, creative item, tile
 * entity classes, GUI handler, client proxy, packet channel, recipes and creative tab icon.
 * Loading runs once, in load, and every test reads the static registries it filled. recipeFor and
 * grid turn a block's shaped recipe into a readable string of item names, so a wrong cell shows up
 * in the failure message. The rendering test collects icon names through a recording register and
 * checks that each one, and a few fixed textures, exist as files on the classpath.
 */
package spok.tiny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;

import org.junit.BeforeClass;
import org.junit.Test;

import spok.tiny.render.TileEntityCore;
import spok.tiny.render.TileEntityCraneRenderer;
import spok.tiny.render.TileEntityFoot;
import spok.tiny.render.TileEntityPilar;
import spok.tiny.render.TileEntityTop;
import spok.tiny.render.TileEntityTopCrane;

/** What loading the mod registers, its recipes, and what it draws with. */
public class LoadTest {
	/**
	 * Every tile entity class the mod must register; SavingTest reuses this list, so a class added
	 * here is covered by both the registration and the saving checks.
	 */
	static final List<Class<?>> TILE_ENTITIES = Arrays.<Class<?>>asList(TileEntityTiny.class, TileEntityFoot.class, TileEntityCore.class,
			TileEntityPilar.class, TileEntityTop.class, TileEntityTopCrane.class);

	@BeforeClass
	public static void load() throws Exception {
		// Session's constructor passes the mod to Loader.load, which creates a mod class only once
		// per JVM and afterward returns the cached instance, so the registries hold what the first
		// Session of the run loaded.
		new Session();
	}

	@Test
	public void loadingRegistersTheModsParts() {
		// Compared as sets, so order and duplicate entries in the registry don't matter, but any
		// extra or missing block fails.
		assertEquals(new HashSet<Block>(Arrays.asList(Tiny.blockTiny, Tiny.blockCore, Tiny.blockPilar, Tiny.blockTop, Tiny.blockFoot,
				Tiny.blockTopCrane, Tiny.blockAirToken, Tiny.blockToken)), new HashSet<Block>(GameRegistry.blocks.values()));
		assertSame(Tiny.blockTiny, GameRegistry.blocks.get("blockTinyNew"));
		assertSame(Tiny.itemCreative, GameRegistry.items.get("itemCreative"));
		assertTrue(TileEntity.nameToClassMap.values().containsAll(TILE_ENTITIES));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Tiny.instance) instanceof GuiHandler);
		assertTrue(Tiny.proxy instanceof ClientProxy);
		// The SERVER side of the mod's channel must carry the packet pipeline as a handler;
		// NetworkRegistry.newChannel gives both sides the same handlers.
		assertTrue(NetworkRegistry.INSTANCE.getChannel(Tiny.MODID, Side.SERVER).pipeline().get(PacketPipeline.class) != null);
		// PacketCrane already holds discriminator 0 (PacketTest reads it), so registering it again
		// is expected to report false.
		assertFalse(Tiny.packetPipeline.registerPacket(PacketCrane.class));
		// Six recipes, one per grid checked in eachPartHasAShapedRecipeOfVanillaItems; blockTiny
		// has none.
		assertEquals(6, GameRegistry.recipes.size());
		assertSame(Item.func_150898_a(Blocks.field_150467_bQ), Tiny.tabMyMod.func_78016_d());
	}

	/**
	 * Linear search that returns the first recipe whose output item is the block's item, or null
	 * when none matches; if two recipes made the same block, only the first would be seen.
	 */
	private static ShapedRecipes recipeFor(Block block) {
		for (ShapedRecipes recipe : GameRegistry.recipes)
			if (recipe.output.func_77973_b() == Item.func_150898_a(block))
				return recipe;
		return null;
	}

	/** The grid as item names, row by row, "-" for an empty cell. */
	private static String grid(Block block) {
		// recipeFor must find a recipe here, so grid is only called for blocks that have one; the
		// crane block is checked with recipeFor directly.
		ShapedRecipes recipe = recipeFor(block);
		StringBuilder text = new StringBuilder(recipe.recipeWidth + "x" + recipe.recipeHeight);
		// recipeItems runs row by row, so index = row * width + column; in the 1x3 pilar recipe
		// the three entries form one column, top to bottom.
		for (ItemStack stack : recipe.recipeItems)
			text.append(' ').append(stack == null ? "-" : stack.func_77973_b().func_77658_a());
		return text.toString();
	}

	@Test
	public void eachPartHasAShapedRecipeOfVanillaItems() {
		// Read in rows of three: an ingot in the middle of the top and centre rows, and a full
		// bottom row.
		assertEquals("3x3 - item.ingotIron - - item.ingotIron - tile.stone tile.stone tile.stone", grid(Tiny.blockFoot));
		assertEquals("1x3 tile.blockIron tile.blockIron tile.blockIron", grid(Tiny.blockPilar));
		assertEquals("3x1 tile.blockIron tile.blockIron tile.blockIron", grid(Tiny.blockTop));
		assertEquals("3x3 tile.fenceIron tile.blockIron tile.fenceIron tile.fenceIron item.diamond tile.thinGlass tile.fenceIron tile.blockIron tile.fenceIron",
				grid(Tiny.blockCore));
		assertEquals("3x3 tile.thinGlass tile.thinGlass tile.thinGlass tile.thinGlass item.enderPearl tile.thinGlass tile.thinGlass tile.thinGlass tile.thinGlass",
				grid(Tiny.blockToken));
		// The same glass ring as the token recipe, but with the centre cell left empty.
		assertEquals("3x3 tile.thinGlass tile.thinGlass tile.thinGlass tile.thinGlass - tile.thinGlass tile.thinGlass tile.thinGlass tile.thinGlass",
				grid(Tiny.blockAirToken));
		assertNull(recipeFor(Tiny.blockTiny));
	}

	@Test
	public void everyTileEntityHasItsRendererAndEveryTextureIsThere() {
		// The simple class name is the failure message, so a missing renderer names its tile
		// entity.
		for (Class<?> tileEntityClass : TILE_ENTITIES)
			assertNotNull(tileEntityClass.getSimpleName(), ClientRegistry.renderers.get(tileEntityClass));
		assertTrue(ClientRegistry.renderers.get(TileEntityTiny.class) instanceof TileEntityCraneRenderer);

		final List<String> icons = new ArrayList<String>();
		// Records each requested name in order and returns null, so the blocks get null icons;
		// only the names are checked.
		IIconRegister register = new IIconRegister() {
			public IIcon func_94245_a(String name) {
				icons.add(name);
				return null;
			}
		};
		for (Block block : GameRegistry.blocks.values())
			block.func_149651_a(register);
		// Eight names from all registered blocks together: the count is of requests, not of
		// blocks.
		assertEquals(8, icons.size());
		for (String icon : icons)
			assertNotNull(icon, getClass().getResource("/assets/tinymod/textures/blocks/" + icon.substring("tinymod:".length()) + ".png"));
		// The item's requests go to the same list, so its name lands right after the eight block
		// names, at index 8.
		Tiny.itemCreative.func_94581_a(register);
		assertEquals("tinymod:itemCreative", icons.get(8));
		// These textures are used by path rather than through a register, so they are checked as
		// files.
		for (String texture : new String[] { "items/itemCreative", "gui/guiSlot", "gui/containerGui", "blocks/texture" })
			assertNotNull(texture, getClass().getResource("/assets/tinymod/textures/" + texture + ".png"));
	}
}
