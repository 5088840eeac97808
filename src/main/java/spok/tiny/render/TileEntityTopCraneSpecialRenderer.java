package spok.tiny.render;

import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the crane's top, turned a quarter turn for each step of its block's metadata, the
 * orientation that BlockCore.setStructure stores there.
 */
public class TileEntityTopCraneSpecialRenderer extends TileEntityFootSpecialRenderer
{
    public TileEntityTopCraneSpecialRenderer()
    {
        super("topCrane");
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float scale)
    {
        int orientation = te.func_145831_w().func_72805_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);

        GL11.glPushMatrix();
        // Turn about the block's centre
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        GL11.glRotatef(90 * orientation, 0, 1, 0);
        super.func_147500_a(te, -0.5, 0, -0.5, scale);
        GL11.glPopMatrix();
    }
}
