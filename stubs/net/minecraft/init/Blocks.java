/* Stand-in of Minecraft 1.7 for this mod, not the game: the vanilla blocks the mod and its example use,
 * each with its ItemBlock. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150348_b = block("stone");
	public static final Block field_150357_h = block("bedrock");
	public static final Block field_150339_S = block("blockIron");
	public static final Block field_150411_aY = block("fenceIron");
	public static final Block field_150410_aZ = block("thinGlass");
	public static final Block field_150467_bQ = block("anvil");
	public static final Block field_150486_ae = withItem(new BlockChest().func_149663_c("chest"));

	private static Block block(String name) {
		return withItem(new Block(Material.field_151576_e).func_149663_c(name));
	}

	private static Block withItem(Block block) {
		new ItemBlock(block);
		return block;
	}
}
