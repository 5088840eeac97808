/* Stand-in of Minecraft 1.7 for this mod, not the game: a chest's 27 slots. */
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

/**
 * Holds 27 unsaved slots any player may use, unlike the game's chest, which saves them and checks
 * distance.
 */
public class TileEntityChest extends TileEntity implements IInventory {
	private final InventoryBasic slots = new InventoryBasic(27);

	public int func_70302_i_() {
		return slots.func_70302_i_();
	}

	public ItemStack func_70301_a(int slot) {
		return slots.func_70301_a(slot);
	}

	public ItemStack func_70298_a(int slot, int amount) {
		return slots.func_70298_a(slot, amount);
	}

	public ItemStack func_70304_b(int slot) {
		return slots.func_70304_b(slot);
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots.func_70299_a(slot, stack);
	}

	public String func_145825_b() {
		return "container.chest";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
