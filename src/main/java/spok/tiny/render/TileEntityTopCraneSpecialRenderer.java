package spok.tiny.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the crane's top, turned a quarter turn for each step of its block's metadata, the
 * orientation that BlockCore.setStructure stores there.
 */
public class TileEntityTopCraneSpecialRenderer extends TileEntitySpecialRenderer
{
    private final IModelCustom model;
    private final ResourceLocation texture;

    public TileEntityTopCraneSpecialRenderer()
    {
        model = AdvancedModelLoader.loadModel(new ResourceLocation("tinymod:textures/blocks/topCrane.obj"));
        texture = new ResourceLocation("tinymod:textures/blocks/texture.png");
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float scale)
    {
        int orientation = te.func_145831_w().func_72805_g(te.field_145851_c, te.field_145848_d, te.field_145849_e);

        GL11.glPushMatrix();
        // Turn about the block's centre
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        GL11.glRotatef(90 * orientation, 0, 1, 0);
        GL11.glTranslated(-0.5, 0, -0.5);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        model.renderAll();
        GL11.glPopMatrix();
    }
}
