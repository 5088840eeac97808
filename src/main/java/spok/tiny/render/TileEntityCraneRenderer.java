package spok.tiny.render;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the core, a pipe and four cogs, with the cogs turning in step with the system clock.
 */
public class TileEntityCraneRenderer extends TileEntitySpecialRenderer
{

    // Declare what we are using
    private final IModelCustom cog;
    private final IModelCustom cog2;
    private final IModelCustom model;
    private final IModelCustom modelPipe;
    private final ResourceLocation texture;

    /**
     * Every model and the texture load once here, so a missing resource fails when the renderer is
     * built, not at each frame.
     */
    public TileEntityCraneRenderer()
    {
        // Load the core model
        ResourceLocation modelLoc = new ResourceLocation("tinymod:textures/blocks/core.obj");
        model = AdvancedModelLoader.loadModel(modelLoc);

        // Load the large cog model
        ResourceLocation cogLoc = new ResourceLocation("tinymod:textures/blocks/cog.obj");
        cog = AdvancedModelLoader.loadModel(cogLoc);

        // Load the second cog model
        ResourceLocation cogLoc2 = new ResourceLocation("tinymod:textures/blocks/cog2.obj");
        cog2 = AdvancedModelLoader.loadModel(cogLoc2);

        // Load the pipe model
        ResourceLocation pipeLoc = new ResourceLocation("tinymod:textures/blocks/pipe.obj");
        modelPipe = AdvancedModelLoader.loadModel(pipeLoc);

        // Set our texture
        texture = new ResourceLocation("tinymod:textures/blocks/texture.png");
    }

    /**
     * The push/pop pairs isolate each part, so every cog starts again from the block's own offset.
     */
    @SuppressWarnings("static-access")
    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float scale)
    {

        GL11.glPushMatrix();
        // Set the offset to render
        GL11.glTranslated(x, y, z);
        // Declare the texture we are using
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        // Render the core model
        model.renderAll();

        // Set the rendering position of the cog in relation to the RT.
        GL11.glTranslated(0, 1, 0);

        // Rotation
        float progress = System.currentTimeMillis() % 1000; // Gets a 0-999
                                                                // pattern based
                                                                // on time

        progress = progress / 1000; // converts the 0-999 Pattern into a 0-1
                                    // pattern

        // Set the offset for the cog
        GL11.glTranslated(0.5, -0.05f, 0.5);
        // Apply motion in a fraction of a full 360. In this case, 1/3 of a
        // circle.
        GL11.glRotatef(360 * progress / 3, 0, 1, 0);

        // Set scale of cog
        float scl = 0.5f;
        GL11.glScalef(scl, scl, scl);

        // Render the large cog
        cog.renderAll();

        // Scale and offset the pipe, then render it
        GL11.glScalef(0.2f, 8f, 0.2f);
        GL11.glTranslated(0, -0.2f, 0);
        modelPipe.renderAll();
        // These last transforms run after the pipe is drawn, so the pop discards them unused.
        GL11.glScalef(3, 0.15f, 3);
        GL11.glTranslated(0, 1.8f, 0);

        GL11.glPopMatrix();

        // Middle cog
        GL11.glPushMatrix();

        GL11.glTranslated(x, y, z);
        GL11.glTranslated(0.5, .90f, 0.5);
        GL11.glScalef(.25f, 0.5f, .25f);

        GL11.glTranslated(.7f, 0, .7f);
        // Negative angle and a full turn each second make it spin opposite to the large cog at
        // three times its speed.
        GL11.glRotatef(-360 * progress, 0, 1, 0);
        cog2.renderAll();

        GL11.glPopMatrix();

        // Reset the transformation
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glTranslated(0.5, 0.90f, 0.5);
        GL11.glScalef(0.5f, 0.5f, 0.5f);

        GL11.glTranslated(.7f, -.7f, 0);
        // Tips the cog onto its side so it turns about a horizontal axis.
        GL11.glRotatef(90, 0, 0, 1);
        GL11.glRotatef(-360 * progress / 3, 0, 1, 0);
        cog.renderAll();
        GL11.glPopMatrix();

        // This is the section for rendering the third cog
        {
            // Reset the transformation
            GL11.glPushMatrix();
            GL11.glTranslated(x, y, z);
            GL11.glTranslated(0.5, 0.90f, 0.5);
            GL11.glScalef(0.5f, 0.5f, 0.5f);

            // Adjust the offset
            GL11.glTranslated(.7f, -1.2f, -0.2f);
            GL11.glRotatef(90, 0, 0, 1); // To place the front of the cog
                                         // down,
                                         // we must rotate it.

            GL11.glRotatef(360 * progress, 0, 1, 0);
            // Halves again on top of the 0.5 above, so this cog is drawn at quarter size.
            GL11.glScalef(0.5f, 0.5f, 0.5f);
            cog.renderAll();
            GL11.glPopMatrix();
        }

    }

    /**
     * Sets the tessellator colour to the block's brightness and the lightmap to the packed sky
     * light value.
     */
    private void adjustLightFixture(World world, int i, int j, int k, Block block)
    {
        Tessellator tess = Tessellator.field_78398_a;
        float brightness = block.func_149677_c(world, i, j, k);
        int skyLight = world.func_72802_i(i, j, k, 0);
        // The packed light value holds one coordinate in its low 16 bits and the other in its high
        // bits.
        int modulousModifier = skyLight % 65536;
        int divModifier = skyLight / 65536;

        tess.func_78386_a(brightness, brightness, brightness);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, modulousModifier, divModifier);
    }
}
