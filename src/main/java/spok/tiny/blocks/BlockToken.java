/*
 * A plain stone-material block listed in Tiny.tabMyMod that shows one icon on every side and for
 * every metadata value.
 */
package spok.tiny.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import spok.tiny.Tiny;

public class BlockToken extends Block {

	@SideOnly(Side.CLIENT)
	protected IIcon field_149761_L;

	public BlockToken() {
		super(Material.field_151576_e);
		this.func_149647_a(Tiny.tabMyMod);
		this.func_149663_c("blockToken");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// Drops the five-character prefix, so "tile.blockToken" becomes the texture path
		// "tinymod:blockToken".
		String path = "tinymod:" + this.func_149739_a().substring(5);
		field_149761_L = iconRegister.func_94245_a(path);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}
}
