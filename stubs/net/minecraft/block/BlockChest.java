/* Stand-in of Minecraft 1.7 for this mod, not the game: the chest; single chests are not joined here. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	public BlockChest() {
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}

	public IInventory func_149951_m(World world, int x, int y, int z) {
		return (IInventory) world.func_147438_o(x, y, z);
	}
}
