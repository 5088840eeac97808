/* Stand-in of Minecraft 1.7 for this mod, not the game: the slots a player works with in an open GUI. A
 * left or right click takes, puts, merges or swaps with the player's held stack (right: half or
 * one); a click with modifier 1 (shift) runs transferStackInSlot. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public Slot func_75147_a(IInventory inventory, int index) {
		for (Object slot : field_75151_b)
			if (((Slot) slot).inventory == inventory && ((Slot) slot).slotIndex == index)
				return (Slot) slot;
		return null;
	}

	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}

	public ItemStack func_75144_a(int slotNum, int mouseButton, int modifier, EntityPlayer player) {
		if (slotNum < 0)
			return null;
		if (modifier == 1)
			return func_82846_b(player, slotNum);
		Slot slot = (Slot) field_75151_b.get(slotNum);
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack held = inventory.func_70445_o();
		ItemStack inSlot = slot.func_75211_c();
		ItemStack before = inSlot == null ? null : inSlot.func_77946_l();
		if (held == null && inSlot != null) {
			int amount = mouseButton == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
			inventory.setItemStack(slot.inventory.func_70298_a(slot.slotIndex, amount));
			slot.func_82870_a(player, inventory.func_70445_o());
		} else if (held != null && slot.func_75214_a(held)) {
			if (inSlot == null || sameItem(inSlot, held)) {
				int room = slot.func_75219_a() - (inSlot == null ? 0 : inSlot.field_77994_a);
				int amount = Math.min(room, mouseButton == 0 ? held.field_77994_a : 1);
				ItemStack moved = held.func_77979_a(amount);
				if (inSlot != null)
					moved.field_77994_a += inSlot.field_77994_a;
				slot.func_75215_d(moved);
				if (held.field_77994_a == 0)
					inventory.setItemStack(null);
			} else if (held.field_77994_a <= slot.func_75219_a()) {
				slot.func_75215_d(held);
				inventory.setItemStack(inSlot);
			}
		}
		return before;
	}

	/** Moves stack into slots start to end - 1 (backwards with reverse): first onto the same item, then into empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
				Slot slot = (Slot) field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && there != null && sameItem(there, stack)) {
					int amount = Math.min(stack.field_77994_a, slot.func_75219_a() - there.field_77994_a);
					if (amount > 0) {
						there.field_77994_a += amount;
						stack.field_77994_a -= amount;
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && there == null) {
					slot.func_75215_d(stack.func_77979_a(stack.field_77994_a));
					moved = true;
				}
			}
		return moved;
	}

	private static boolean sameItem(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}
}
