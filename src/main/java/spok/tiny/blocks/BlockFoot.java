/*
 * Crane foot block with its own tile entity. When it is added to the world it looks for a core in
 * the layer above and, if the whole frame is now complete, has that core assemble the crane.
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
import spok.tiny.render.TileEntityFoot;

public class BlockFoot extends Block implements ITileEntityProvider{
	
	@SideOnly(Side.CLIENT)
	protected IIcon field_149761_L;
	
	public BlockFoot() {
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
        return new TileEntityFoot();
    }

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		hasCoreAround(x, y, z, world);
	}

	/**
	 * Scans the 3x3 area one layer up, which covers the core since feet sit diagonally below it;
	 * for example, a foot at (11,63,11) finds a core at (10,64,10) with i = k = 1. The first core
	 * whose testForStructure gives 0..3 is assembled and the scan stops, and the cast is reached
	 * only after the name matched "tile.blockCore".
	 */
	private boolean hasCoreAround(int x, int y, int z, World world) {
		for (int i = -1; i < 2; i++) {
			for (int k = -1; k < 2; k++) {
				if (world.func_147439_a(x - i, y + 1, z - k).func_149739_a()
						.equals("tile.blockCore")) {
					int orientation = ((BlockCore) world.func_147439_a(x - i,
							y + 1, z - k)).testForStructure(world, x - i,
							y + 1, z - k);
					if (orientation > -1) {
						((BlockCore) world.func_147439_a(x - i, y + 1, z - k))
								.setStructure(world, x - i, y + 1, z - k,
										orientation);
						return true;
					}
				}
			}
		}
		return false;
	}
}
