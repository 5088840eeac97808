/* Stand-in of Minecraft 1.7 for this mod, not the game: one slot of an inventory, shown in a container at
 * a screen position. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	public final int slotIndex;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int slotIndex, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = slotIndex;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	public void func_75218_e() {
		inventory.func_70296_d();
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return inventory.func_70297_j_();
	}
}
