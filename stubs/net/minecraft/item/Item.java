/* Stand-in of Minecraft 1.7 for this mod, not the game: a kind of item. Each item gets the next id when it
 * is made; stack NBT and packets carry that id. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class Item {
	private static final List<Item> byId = new ArrayList<Item>();
	static final Map<Block, Item> byBlock = new HashMap<Block, Item>();

	protected IIcon field_77791_bV;
	private final int id;
	private String name;

	public Item() {
		id = byId.size();
		byId.add(this);
	}

	public static int getIdFromItem(Item item) {
		return item.id;
	}

	public static Item getItemById(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	/** The ItemBlock of a block, or null. */
	public static Item func_150898_a(Block block) {
		return byBlock.get(block);
	}

	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + name;
	}

	public void func_94581_a(IIconRegister register) {
	}
}
