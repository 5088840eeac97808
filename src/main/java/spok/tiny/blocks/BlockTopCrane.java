/*
 * Defines a block that loads one icon under the tinymod domain and returns it for every side and
 * metadata. It reports false from two boolean hooks and -1 from another, and creates a new
 * TileEntityTopCrane on each call. Its drop hooks ignore their inputs and return 4 and the item
 * for Tiny.blockTop.
 */
package spok.tiny.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import spok.tiny.Tiny;
import spok.tiny.render.TileEntityTopCrane;

public class BlockTopCrane extends Block implements ITileEntityProvider {
	@SideOnly(Side.CLIENT)
	protected IIcon field_149761_L;

	public BlockTopCrane() {
		super(Material.field_151576_e);
		func_149663_c("blockTopCrane");
		func_149711_c(5f);

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		// Drops the first five characters of func_149739_a() and prefixes "tinymod:" to form the
		// icon path.
		String path = "tinymod:" + func_149739_a().substring(5);
		field_149761_L = register.func_94245_a(path);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityTopCrane();
	}
	
    @Override
    public int func_149745_a(Random random)
    {
        return 4;
    }
    
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Item.func_150898_a(Tiny.blockTop);
    }
}
