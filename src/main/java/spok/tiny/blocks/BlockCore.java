/*
 * Core block of the crane multiblock: when it is placed, and when a foot, pilar or top is added
 * nearby, testForStructure checks the surrounding frame and setStructure turns a complete frame
 * into the working crane. A complete frame has blockPilar one and two above the core, blockTop
 * three above, and blockFoot at the four diagonal corners one below. It also needs a row of three
 * tops through that top block along x or z. A fourth top two blocks out on one side picks the
 * orientation 0 to 3; any negative result leaves the world unchanged.
 */
package spok.tiny.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import spok.tiny.Tiny;
import spok.tiny.render.TileEntityCore;

public class BlockCore extends Block implements ITileEntityProvider {
	
	@SideOnly(Side.CLIENT)
	protected IIcon field_149761_L;
	
	public BlockCore() {
		super(Material.field_151576_e);
		this.func_149647_a(Tiny.tabMyMod);
		this.func_149711_c(5.0F);
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
    	String path = "tinymod:"+this.func_149739_a().substring(5);
        field_149761_L = iconRegister.func_94245_a(path);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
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
        return new TileEntityCore();
    }	

	/**
	 * Acts only for orientation 0..3. It calls func_147468_f on the core and on every blockTop
	 * within two blocks of the column's top along both axes. It then places blockTopCrane above
	 * and blockTiny in the core's spot, writing orientation to both through func_72921_c.
	 */
	public void setStructure(World world, int i, int j, int k, int orientation) {
		// replace the assembled core and top parts with the working crane
		if (orientation > -1) {
			world.func_147468_f(i, j, k);
			for (int s = -2; s < 3; s++) {
				if (world.func_147439_a(i, j + 3, k + s).equals(Tiny.blockTop)) {
					world.func_147468_f(i, j + 3, k + s);
				}
				if (world.func_147439_a(i + s, j + 3, k).equals(Tiny.blockTop)) {
					world.func_147468_f(i + s, j + 3, k);
				}
			}
			world.func_147449_b(i, j + 3, k, Tiny.blockTopCrane);
			world.func_72921_c(i, j + 3, k, orientation, 0);
			world.func_147449_b(i, j, k, Tiny.blockTiny);
			world.func_72921_c(i, j, k, orientation, 0);
		}
	}

	/**
	 * Returns -1 when a pilar, the top or a foot is missing, -3 when neither three-wide row
	 * exists, -1 or -2 for an x or z row without a fourth top, and 0..3 otherwise; if both rows
	 * exist the z row wins. Example: a core at (10,64,10) with tops at (9..12,67,10) passes all
	 * checks, sets -1 for the x row, finds (12,67,10) and returns 3.
	 */
	public int testForStructure(World world, int i, int j, int k) {
		int orientation = -3;
		if (!(world.func_147439_a(i, j + 1, k).func_149739_a())
				.equals("tile.blockPilar")) {
			return -1;
		} else if (!world.func_147439_a(i, j + 2, k).func_149739_a().equals(
				"tile.blockPilar")) {
			return -1;
		} else if (!world.func_147439_a(i, j + 3, k).func_149739_a().equals(
				"tile.blockTop")) {
			return -1;
		} else if (!world.func_147439_a(i + 1, j - 1, k + 1).func_149739_a().equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i - 1, j - 1, k + 1).func_149739_a().equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i + 1, j - 1, k - 1).func_149739_a().equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i - 1, j - 1, k - 1).func_149739_a().equals("tile.blockFoot")) {
			return -1;
		}
		if (world.func_147439_a(i + 1, j + 3, k).func_149739_a().equals("tile.blockTop") && world.func_147439_a(i - 1, j + 3, k).func_149739_a().equals("tile.blockTop")) {
			orientation = -1;
		}
		if (world.func_147439_a(i, j + 3, k + 1).func_149739_a().equals("tile.blockTop") && world.func_147439_a(i, j + 3, k - 1).func_149739_a().equals("tile.blockTop")) {
			orientation = -2;
		}
		
		if (orientation == -1) {
			if (world.func_147439_a(i + 2, j + 3, k).func_149739_a().equals("tile.blockTop")) {
				return 3;
			}
			if (world.func_147439_a(i - 2, j + 3, k).func_149739_a().equals("tile.blockTop")) {
				return 1;
			}
		}
		if (orientation == -2) {
			if (world.func_147439_a(i, j + 3, k + 2).func_149739_a().equals("tile.blockTop")) {
				return 0;
			}
			if (world.func_147439_a(i, j + 3, k - 2).func_149739_a().equals("tile.blockTop")) {
				return 2;
			}
		}
		
		return orientation;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        super.func_149689_a(world, x, y, z, entity, stack);
        setStructure(world, x, y, z, testForStructure(world, x, y, z));
	}
}
