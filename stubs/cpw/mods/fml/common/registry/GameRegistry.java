/* Stand-in of Forge/FML for this mod, not the real Forge: keeps what a mod registers where the host
 * can look it up. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();

	/** Registers the block and gives it its ItemBlock. */
	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		new ItemBlock(block);
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.func_145826_a(tileEntityClass, id);
	}

	/** Pattern rows first, then pairs of a char and its stack; a space or an unused pair stays empty. */
	public static ShapedRecipes addRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<String>();
		int i = 0;
		while (params[i] instanceof String)
			rows.add((String) params[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i + 1 < params.length; i += 2)
			keys.put((Character) params[i], (ItemStack) params[i + 1]);
		int width = rows.get(0).length();
		ItemStack[] grid = new ItemStack[width * rows.size()];
		for (int r = 0; r < rows.size(); r++)
			for (int c = 0; c < width; c++)
				grid[r * width + c] = keys.get(rows.get(r).charAt(c));
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), grid, output);
		recipes.add(recipe);
		return recipe;
	}
}
