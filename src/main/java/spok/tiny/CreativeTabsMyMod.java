/*
 * Creative tab that takes its label from the constructor and shows Blocks.field_150467_bQ as its
 * icon item on the client.
 */
package spok.tiny;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class CreativeTabsMyMod extends CreativeTabs {

	public CreativeTabsMyMod(String tabLabel) 
	{
		super(tabLabel);
	}

	@SideOnly (Side.CLIENT)
	@Override
	public Item func_78016_d() 
	{
		return Item.func_150898_a(Blocks.field_150467_bQ);
	}
}
