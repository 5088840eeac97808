/* Stand-in of Minecraft 1.7 for this mod, not the game: a count of one item with a damage value. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int damage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(Item.func_150898_a(block), size, 0);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, field_77994_a, damage);
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount) {
		// The amount is clamped in this stub; Minecraft takes the amount asked even past the
		// stack's size.
		amount = Math.min(amount, field_77994_a);
		field_77994_a -= amount;
		return new ItemStack(item, amount, damage);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		// These are int tags here; Minecraft writes shorts and a byte.
		tag.func_74768_a("id", Item.getIdFromItem(item));
		tag.func_74768_a("Count", field_77994_a);
		tag.func_74768_a("Damage", damage);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.getItemById(tag.func_74762_e("id"));
		return item == null ? null : new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + item.func_77658_a() + "@" + damage;
	}
}
