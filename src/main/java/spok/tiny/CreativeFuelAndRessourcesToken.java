/*
 * Creative-tab item whose icon is loaded from the tinymod texture domain using its unlocalized
 * name.
 */
package spok.tiny;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class CreativeFuelAndRessourcesToken extends Item
{
public CreativeFuelAndRessourcesToken(){
        this.func_77637_a(Tiny.tabMyMod);
        this.func_77655_b("itemCreative");
        }
@SideOnly (Side.CLIENT)
@Override
    public void func_94581_a(IIconRegister iconRegister)
    { //remove the 'item.' prefix from the unlocalized name and add the mod domain
    // If the unlocalized name is item.itemCreative, dropping its first five characters gives the
    // path tinymod:itemCreative.
    String path= "tinymod:" + func_77658_a().substring(5);
    this.field_77791_bV = iconRegister.func_94245_a(path);
    }
}
