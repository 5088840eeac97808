/*
 * Base block of an assembled crane, put in the core's place by BlockCore.setStructure. It owns a
 * TileEntityTiny, opens the mod's GUI with id 1 when used, and stores a facing 0..3 on placement.
 * Its testForStructure checks the frame without the arm, looking for the pilars, the four feet and
 * blockTopCrane above. checkStructure turns the block back into blockCore when that check fails.
 */
package spok.tiny.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import spok.tiny.TileEntityTiny;
import spok.tiny.Tiny;

public class BlockTiny extends BlockContainer {
	
    @SideOnly(Side.CLIENT)
    protected IIcon field_149761_L;

	public BlockTiny() {
		super(Material.field_151576_e);
		this.func_149711_c(5.0F);
		this.func_149752_b(5.0F);

		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 1.0F, 0.9F);
		this.field_149758_A = true;
	}

	/**
	 * Opens GUI 1 through the handler registered in Tiny.preLoad and returns true only when a tile
	 * entity exists and player.func_70093_af() is false; otherwise it returns false.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY,
			float hitZ) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity != null && !player.func_70093_af()) {
			player.openGui(Tiny.instance, 1, world, x, y, z);
			return true;
		}
		return false;
	}

	// Called whenever an adjacent block changes (e.g. when a block is added or
	// removed next to this one)
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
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
		return new TileEntityTiny();
	}	

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block,
			int parts) {
		super.func_149749_a(world, x, y, z, block, parts);
		world.func_147475_p(x, y, z);
	}

	/**
	 * field_70177_z * 4 / 360 + 0.5 counts quarter turns of 360, so 90 gives 1.5 before
	 * func_76128_c. The & 3 folds any result, negative ones included, into 0..3, as in -1 & 3 = 3.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// facing of the placer, as 0..3
		int dir = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5) & 3;
		world.func_72921_c(x, y, z, dir, 0);
	}
	
	/**
	 * Only the -1 result reverts the block; the intact frame returns -3 and leaves it as it is.
	 */
	public void checkStructure (World world, int i, int j, int k) {
		if (testForStructure(world, i, j, k) == -1) {
			world.func_147449_b(i, j, k, Tiny.blockCore);
		}
	}
	
	/**
	 * Returns -1 on the first missing part and -3 when all are present, so unlike BlockCore it
	 * never yields an orientation.
	 */
	public int testForStructure(World world, int i, int j, int k) {
		if (!(world.func_147439_a(i, j + 1, k).func_149739_a()).equals("tile.blockPilar")) {
			return -1;
		} else if (!world.func_147439_a(i, j + 2, k).func_149739_a().equals(
				"tile.blockPilar")) {
			return -1;
		} else if (!world.func_147439_a(i + 1, j - 1, k + 1).func_149739_a()
				.equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i - 1, j - 1, k + 1).func_149739_a()
				.equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i + 1, j - 1, k - 1).func_149739_a()
				.equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i - 1, j - 1, k - 1).func_149739_a()
				.equals("tile.blockFoot")) {
			return -1;
		} else if (!world.func_147439_a(i, j + 3, k).func_149739_a().equals(
				"tile.blockTopCrane")) {
			return -1;
		}
		return -3;
	}
}
