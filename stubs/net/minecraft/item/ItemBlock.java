/* Stand-in of Minecraft 1.7 for this mod, not the game: the item form of a block. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	public final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		byBlock.put(block, this);
	}

	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}
}
