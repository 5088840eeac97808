/* Stand-in of Minecraft 1.7 for this mod, not the game: a tab of the creative inventory. */
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public CreativeTabs(String label) {
	}

	public abstract Item func_78016_d();
}
