/* Stand-in of Minecraft 1.7 for this mod, not the game: a thing in a world, at a position. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double posX, posY, posZ;
	public float field_70177_z;
	public boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public double func_70092_e(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}
}
