/* Stand-in of Minecraft 1.7 for this mod, not the game: the server's player. */
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world) {
		super(world);
	}
}
