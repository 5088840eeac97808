/* Stand-in of Minecraft 1.7 for this mod, not the game: makes boxes. */
package net.minecraft.util;

public class AABBPool {
	static final AABBPool pool = new AABBPool();

	public AxisAlignedBB func_72299_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
