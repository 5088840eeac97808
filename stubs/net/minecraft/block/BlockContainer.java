/* Stand-in of Minecraft 1.7 for this mod, not the game: a block with a tile entity, removed when the block
 * breaks. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) {
		super(material);
		this.field_149758_A = true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		world.func_147475_p(x, y, z);
	}
}
