package spok.tiny.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the crane's foot model at the tile entity's place. The renderers of the other crane parts
 * draw their own model the same way.
 */
public class TileEntityFootSpecialRenderer extends TileEntitySpecialRenderer
{
    private final IModelCustom model;
    private final ResourceLocation texture;

    public TileEntityFootSpecialRenderer()
    {
        this("foot");
    }

    // Loads tinymod:textures/blocks/<name>.obj and the shared texture
    protected TileEntityFootSpecialRenderer(String name)
    {
        model = AdvancedModelLoader.loadModel(new ResourceLocation("tinymod:textures/blocks/" + name + ".obj"));
        texture = new ResourceLocation("tinymod:textures/blocks/texture.png");
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float scale)
    {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        model.renderAll();
        GL11.glPopMatrix();
    }
}
