/*
 * Crane top block with its own tile entity. When it is added to the world it searches three layers
 * down along both horizontal axes for a core, and the first core with a complete frame assembles
 * the crane.
 */
package spok.tiny.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import spok.tiny.Tiny;
import spok.tiny.render.TileEntityTop;

public class BlockTop extends Block implements ITileEntityProvider{
	
	@SideOnly(Side.CLIENT)
	protected IIcon field_149761_L;
	
	public BlockTop() {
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
        return new TileEntityTop();
    }

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		hasCoreAround(x, y, z, world);
	}

	/**
	 * The x pass checks x-4..x+3 at y-3, printing each core candidate's result, then the z pass
	 * checks z-4..z+3. Tops lie at most two blocks from the core along the arm, so the top at
	 * (12,67,10) finds the core at (10,64,10) with i = -2. A found core whose frame is incomplete
	 * does not stop the search.
	 */
	private boolean hasCoreAround(int x, int y, int z, World world) {
		for (int i = -4; i < 4; i++) {
			if (world.func_147439_a(x + i, y - 3, z).func_149739_a()
					.equals("tile.blockCore")) {
				int orientation = ((BlockCore) world.func_147439_a(x + i, y - 3, z)).testForStructure(
						world, x + i, y - 3, z);
				System.out.println("a = " + orientation);
				if (orientation > -1) {
					((BlockCore) world.func_147439_a(x + i, y - 3, z))
							.setStructure(world, x + i, y - 3, z,
									orientation);
					return true;
				}
			}
		}
		for (int i = -4; i < 4; i++) {
			if (world.func_147439_a(x, y - 3, z + i).func_149739_a()
					.equals("tile.blockCore")) {
				int orientation = ((BlockCore) world.func_147439_a(x, y - 3, z + i)).testForStructure(
						world, x, y - 3, z + i);
				if (orientation > -1) {
					((BlockCore) world.func_147439_a(x, y - 3, z + i))
							.setStructure(world, x, y - 3, z + i,
									orientation);
					return true;
				}
			}
		}
		return false;
	}
}
