/* Stand-in of Minecraft 1.7 for this mod, not the game: a box; func_72332_a() gives the pool that makes them. */
package net.minecraft.util;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static AABBPool func_72332_a() {
		return AABBPool.pool;
	}

	public boolean contains(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}
}
