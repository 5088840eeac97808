/*
 * Defines a plain block subclass whose protected constructor only sets its material and places it
 * in Tiny.tabMyMod.
 */
package spok.tiny.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import spok.tiny.Tiny;

public class BlockWork extends Block
{
    private static final String __OBFID = "CL_00000297b";

    protected BlockWork()
    {
        super(Material.field_151578_c);
        this.func_149647_a(Tiny.tabMyMod);
    }
}
