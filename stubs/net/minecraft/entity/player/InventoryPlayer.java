/* Stand-in of Minecraft 1.7 for this mod, not the game: the player's 36 slots and the stack held on the
 * cursor. */
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
	private ItemStack held;

	public InventoryPlayer() {
		super(36);
	}

	public ItemStack func_70445_o() {
		return held;
	}

	public void setItemStack(ItemStack stack) {
		held = stack;
	}
}
