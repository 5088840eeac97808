/* Stand-in of Minecraft 1.7 for this mod, not the game: a shaped crafting recipe: a width by height grid
 * of stacks (null for an empty cell) and its output. */
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes {
	public final int recipeWidth;
	public final int recipeHeight;
	public final ItemStack[] recipeItems;
	public final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = items;
		this.output = output;
	}
}
