/* Stand-in of Minecraft 1.7 for this mod, not the game: the vanilla items the mod and its example use. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
	public static final Item field_151044_h = new Item().func_77655_b("coal");
}
