/*
 * A client-side container screen for a TileEntityTiny. It lays out a wide panel holding a slot
 * grid sized to the building's width and depth, labels for level, direction and mode, and buttons
 * that resize the building, step or copy between levels, toggle the block mode and start the
 * build. Each callback looks the tile entity up again by the stored position and edits it locally.
 * It then refreshes ContainerTiny's slots through updateLevel, and for size, mode and start
 * changes it also sends a PacketGui to the server. The buttons and the slot bindings are created
 * in func_73866_w_.
 */
package spok.tiny;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class GuiTiny extends GuiContainer {

    /**
     * Block position copied from the tile entity in the constructor. Every method fetches the tile
     * entity again from the client world by these three values instead of keeping the instance.
     */
    int x = 0;
    int y = 0;
    int z = 0;

    public GuiTiny(InventoryPlayer inventoryPlayer, TileEntityTiny tileEntity) {
        super(new ContainerTiny(inventoryPlayer, tileEntity));
        x = tileEntity.field_145851_c;
        y = tileEntity.field_145848_d;
        z = tileEntity.field_145849_e;

        // func_73866_w_ sets this again with the same expression.
        this.field_147003_i = this.field_146294_l / 2 - 270;
    }


    /**
     * Draws the text layer. The level, direction and mode labels appear only while no build is in
     * progress, but the inventory caption is drawn in every state. The cast and calls below expect
     * a TileEntityTiny to still be at x, y, z.
     */
    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);

        TileEntityTiny te = (TileEntityTiny) Minecraft.func_71410_x().field_71441_e.func_147438_o(x, y, z);
        // The current level is zero-based, so it is shown one higher: level 0 of a 3-high building
        // reads 1/3.
        String levelText = (te.getCurrentLevel() + 1) + "/" + te.getHeightOfBuilding();
        // Anchored 64 left of field_146999_f, which func_73866_w_ sets to 540, so the level text
        // starts at x 476.
        int xLvl = field_146999_f - 64;
        int yLvl = field_146295_m - 60;

        if (!te.isWorkInProgress()){
            this.field_146289_q.func_78276_b("Level:", xLvl, yLvl, 4210752);
            this.field_146289_q.func_78276_b(levelText, xLvl, yLvl + 12, 4210752);

            // Direction labels and mode label
            int xStrings = 70;
            // Rows are 18 apart, from field_146295_m - 120 for Left down to field_146295_m - 48
            // for Up.
            this.field_146289_q.func_78276_b("Left", xStrings, field_146295_m - 48 - 72, 4210752);
            this.field_146289_q.func_78276_b("Right", xStrings, field_146295_m - 48 - 54, 4210752);
            this.field_146289_q.func_78276_b("Front", xStrings, field_146295_m - 48 - 36, 4210752);
            this.field_146289_q.func_78276_b("Down", xStrings, field_146295_m - 48 - 18, 4210752);
            this.field_146289_q.func_78276_b("Up", xStrings, field_146295_m - 48 - 0, 4210752);

            this.field_146289_q.func_78276_b("Mode : ", 105, field_146295_m - 120, 4210752);
        }
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 190, field_146295_m - 125 + 2, 4210752);
    }


    // Binds player inventory and the area to build
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Access TileEntityTiny to retrieve size and position
        World world = Minecraft.func_71410_x().field_71441_e;
        TileEntityTiny tet = (TileEntityTiny) world.func_147438_o(x, y, z);

        // field_146999_f is set to 540 here, and the level text, updateLevel and
        // bindPlayerInventory all read it afterwards.
        super.field_146999_f = 540;
        super.field_147000_g = field_146295_m - 5;


        // Recomputed from the current field_146294_l, while field_147009_r is pinned to 0.
        this.field_147003_i = this.field_146294_l / 2 - 270;
        this.field_147009_r = 0;


        // GuiButton takes id, x, y, width, height and label. The size buttons form three 35-wide
        // columns at +85, +125 and +165 from half of field_146294_l. Plus sits on the row at
        // field_146295_m - 70 and minus 22 below it, and the ids match the cases in func_146284_a.
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 85, field_146295_m - 70, 35, 20, "+ Col"));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 + 85, field_146295_m - 70 + 22, 35, 20, "- Col"));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 85 + 40, field_146295_m - 70, 35, 20, "+ Row"));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 85 + 40, field_146295_m - 70 + 22, 35, 20, "- Row"));
        this.field_146292_n.add(new GuiButton(5, this.field_146294_l / 2 + 85 + 80, field_146295_m - 70, 35, 20, "+ Top"));
        this.field_146292_n.add(new GuiButton(6, this.field_146294_l / 2 + 85 + 80, field_146295_m - 70 + 22, 35, 20, "- Top"));
        // Level and copy buttons are 70 wide, in two columns 75 apart, with 25 between the rows.
        this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 + 85, field_146295_m - 120, 70, 20, "Layer above"));
        this.field_146292_n.add(new GuiButton(8, this.field_146294_l / 2 + 85, field_146295_m - 120 + 25, 70, 20, "Layer below"));
        this.field_146292_n.add(new GuiButton(9, this.field_146294_l / 2 + 85 + 75, field_146295_m - 120, 70, 20, "Copy above"));
        this.field_146292_n.add(new GuiButton(10, this.field_146294_l / 2 + 85 + 75, field_146295_m - 120 + 25, 70, 20, "Copy below"));
        // Added before id 11. Counting from an empty list, ids 1 to 10 sit at indices 0 to 9 and
        // id 12 at index 10, so id 11 lands at index 11, the index func_146284_a uses to relabel
        // it.
        this.field_146292_n.add(new GuiButton(12, this.field_146294_l / 2 - 170, field_146295_m - 60, 80, 20, "Start building"));

        // The label and height follow the stored mode: 0 shows Leave blocks at field_146295_m -
        // 120, and any other mode shows Replace blocks 10 lower.
        if (tet.getMode() == 0){
            this.field_146292_n.add(new GuiButton(11, this.field_146294_l / 2 - 170, field_146295_m - 120, 80, 20, "Leave blocks"));

        } else {
            this.field_146292_n.add(new GuiButton(11, this.field_146294_l / 2 - 170, field_146295_m - 110, 80, 20, "Replace blocks"));
        }


        ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
        ((ContainerTiny) this.field_147002_h).bindPlayerInventory(field_146999_f,field_146295_m);
    }


    /**
     * Runs each frame that the gui operates
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Draw the slot grid and the background
        World world = Minecraft.func_71410_x().field_71441_e;
        TileEntityTiny tet = (TileEntityTiny)world.func_147438_o(x,y,z);

        // The colour is reset to opaque white after each bind because GL multiplies the texture by
        // the current colour, and func_146979_b sets it to black.
        ResourceLocation slotTexture = new ResourceLocation("tinymod", "textures/gui/guiSlot.png");
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(slotTexture);
        GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);

        // Shadows the field x, so from here on x is half of field_146294_l rather than the block
        // coordinate.
        int x = field_146294_l/2 ;

        // Each cell is 18 pixels and the left edge uses integer division. Width 5 gives x - 2*18 -
        // 9 = x - 45 and spans 90, which is centred. Width 4 also starts at x - 45 but spans only
        // 72. The bottom edge stays at field_146295_m - 141, so the grid grows upward with depth.
        func_73729_b(x - tet.getWidthOfBuilding() / 2 * 18 - 9, field_146295_m - 111 - tet.getDepthOfBuilding() * 18 - 30,
                                            0, 0, tet.getWidthOfBuilding() * 18,tet.getDepthOfBuilding() * 18);

        ResourceLocation res = new ResourceLocation("tinymod", "textures/gui/containerGui.png");
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(res);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The background is 610 square at x - 237, field_146295_m - 131. The 610 matches the scale
        // in func_73729_b.
        drawTexturedQuadFit(x - 256 + 19, field_146295_m - 111 - 20, 610.0D,610.0D, 0.0D);

    }

    /**
     * Handles a click by button id. A size change only happens when addCol, addRow or addTop
     * returns true. After an accepted change, updateLevel rebuilds the slots, the full size and
     * mode go to the server with start false, and func_73876_c is called. An id with no case has
     * no effect.
     */
    protected void func_146284_a(GuiButton button) {

        World world = Minecraft.func_71410_x().field_71441_e;
        TileEntityTiny tet = (TileEntityTiny)world.func_147438_o(x,y,z);

        // Size buttons send the new size to the server when the change is allowed
        switch(button.field_146127_k){
            case 1:
                if (tet.addCol(1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 2:
                if (tet.addCol(-1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 3:
                if (tet.addRow(1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 4:
                if (tet.addRow(-1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 5:
                if (tet.addTop(+1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 6:
                if (tet.addTop(-1)) {
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                    this.func_73876_c();
                }
                break;
            case 7: // Current level +1
                // Keeps the current level between 0 and height - 1. With height 3, level 2 is the
                // top and this button does nothing.
                if (tet.getCurrentLevel() < tet.getHeightOfBuilding() - 1) {
                    tet.setCurrentLevel(tet.getCurrentLevel() + 1);
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    this.func_73876_c();
                }
                break;
            case 8: // Current level -1
                if (tet.getCurrentLevel() > 0) {
                    tet.setCurrentLevel(tet.getCurrentLevel() - 1);
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    this.func_73876_c();
                }
                break;
            case 9: // Copy current to above
                // Copying up needs a level above, the same bound as case 7. Level and copy changes
                // are applied only to the local tile entity, and no packet is sent.
                if (tet.getCurrentLevel() < tet.getHeightOfBuilding() - 1) {
                    tet.copyCurrentTo("up");
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    this.func_73876_c();
                }
                break;
            case 10: // Copy current to below
                if (tet.getCurrentLevel() > 0) {
                    tet.copyCurrentTo("down");
                    ((ContainerTiny) this.field_147002_h).updateLevel(tet,field_146999_f,field_146295_m);
                    this.func_73876_c();
                }
                break;
            case 11: // Toggle leave blocks or replace blocks
                // Relabels list index 11, which is id 11 given the add order in func_73866_w_,
                // then flips the mode. Any mode other than 0 becomes 0.
                if (tet.getMode() == 0){
                    ((GuiButton)this.field_146292_n.get(11)).field_146126_j = "Replace blocks";
                    tet.setCurrentMode(1);
                } else {
                    ((GuiButton) this.field_146292_n.get(11)).field_146126_j = "Leave blocks";
                    tet.setCurrentMode(0);
                }

                // Sends the new mode along with the unchanged size.
                Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),false));
                this.func_73876_c();
                break;
            case 12: // Start building
                // The only request with start true. The server starts the build only if the size
                // passes its range checks.
                Tiny.packetPipeline.sendToServer(new PacketGui(x,y, z, tet.getWidthOfBuilding(),tet.getDepthOfBuilding(), tet.getHeightOfBuilding(), tet.getMode(),true));
                break;
        }





    }



    // Simple support method
    public static void drawTexturedQuadFit(double x, double y, double width, double height, double zLevel) {
        // Stretches the whole bound texture, 0 to 1 on both axes, over a width by height rectangle
        // at depth zLevel. The corners go from bottom-left round to top-left.
        Tessellator tessellator = Tessellator.field_78398_a;

        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, zLevel, 0.0D, 1.0D);
        tessellator.func_78374_a(x + width, y + height, zLevel, 1.0D, 1.0D);
        tessellator.func_78374_a(x + width, y, zLevel, 1.0D, 0.0D);
        tessellator.func_78374_a(x, y, zLevel, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }



    // Draws a texture region with scaled texture coordinates
    public void func_73729_b(int x, int y, int u, int v, int width, int height){


        // Texture coordinates are pixel values times 0.00190625 * 0.86 = 0.001639375, so 610
        // pixels map to 1.0. A 5-wide grid's 90 pixels therefore reach u 0.1475.
        float scaleMatrix = 0.86F;
        float u_scale = 0.00190625F * scaleMatrix ;
        float v_scale = 0.00190625F * scaleMatrix ;

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Corners go in the same order as drawTexturedQuadFit, at this screen's field_73735_i
        // depth.
        tessellator.func_78374_a(x, y + height, this.field_73735_i, u * u_scale, (v + height) * v_scale);
        tessellator.func_78374_a(x + width, y + height, this.field_73735_i, (u + width) * u_scale, (v + height) * v_scale);
        tessellator.func_78374_a(x + width, y, this.field_73735_i, (u + width) * u_scale, v * v_scale);
        tessellator.func_78374_a(x, y, this.field_73735_i, u * u_scale, v * v_scale);
        tessellator.func_78381_a();
    }

}
