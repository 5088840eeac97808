/* Stand-in of Minecraft 1.7 for this mod, not the game: a plain inventory of a fixed number of slots. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final ItemStack[] slots;

	public InventoryBasic(int size) {
		slots = new ItemStack[size];
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public ItemStack func_70298_a(int slot, int amount) {
		if (slots[slot] == null)
			return null;
		ItemStack taken = slots[slot].func_77979_a(amount);
		if (slots[slot].field_77994_a == 0)
			slots[slot] = null;
		return taken;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/**
	 * A fixed name here; Minecraft returns the title the inventory was made with.
	 */
	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here; Minecraft notifies the inventory's listeners.
	 */
	public void func_70296_d() {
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
