/* Stand-in of Minecraft 1.7 for this mod, not the game: the materials a block is made of. */
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151578_c = new Material();
}
