/* Stand-in of Minecraft 1.7 for this mod, not the game: a living entity. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) {
		super(world);
	}
}
