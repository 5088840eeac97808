/* Stand-in of Minecraft 1.7 for this mod, not the game: a kind of block, with the hooks the world calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block {
	protected boolean field_149758_A;
	private String name;

	/**
	 * The material is ignored in this stub, unlike Minecraft, whose Block keeps it.
	 */
	public Block(Material material) {
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + name;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	/**
	 * Hardness is ignored in this stub; Minecraft stores it on the block.
	 */
	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149752_b(float resistance) {
		return this;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public void func_149651_a(IIconRegister register) {
	}

	/**
	 * Always null here; Minecraft returns the block's registered icon.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public int func_149645_b() {
		return 0;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149677_c(World world, int x, int y, int z) {
		return 0;
	}

	/** The block of an ItemBlock; air for any other item. */
	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).block : Blocks.field_150350_a;
	}
}
