/* Stand-in of Minecraft 1.7 for this mod, not the game: a block that has a tile entity. */
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World world, int meta);
}
