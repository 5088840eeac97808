/*
 * Carries a builder's size, mode, position and a start flag from the client screen, with a handler
 * for each side. The server applies size and mode only after its reach and range checks, and
 * starts the build when the flag is set. The client handler resets the tile entity's build state.
 */
package spok.tiny;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketGui extends AbstractPacket {
    int width, depth, height;
    int mode;
    int x,y,z;
    boolean start;


    /**
     * Left empty, since decodeInto fills every field.
     */
    public PacketGui(){

    }

    public PacketGui(int x, int y, int z,int width, int depth, int height, int mode, boolean start) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.mode = mode;
        this.width = width;
        this.depth = depth;
        this.height = height;
        this.start= start;
    }

    //Encode to buffer
    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        // Written as seven ints and then one boolean, 29 bytes, and decodeInto must read them in
        // exactly this order.
        buffer.writeInt(width);
        buffer.writeInt(depth);
        buffer.writeInt(height);
        buffer.writeInt(mode);
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeBoolean(start);
    }

    //Decode from buffer
    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        width = buffer.readInt();
        depth = buffer.readInt();
        height = buffer.readInt();
        mode = buffer.readInt();
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        start = buffer.readBoolean();
    }



    //Handle packet on client side
    @Override
    public void handleClientSide(EntityPlayer player) {
        // Reset the building state
        World world = player.field_70170_p;
        // Does nothing when the position holds no TileEntityTiny.
        TileEntity tet = world.func_147438_o(x,y,z);

        // Change TileEntity
        if (tet instanceof TileEntityTiny){
            ((TileEntityTiny)tet).resetBuilding();
        }
    }
    @Override
    public void handleServerSide(EntityPlayer player) {
        World world = player.field_70170_p;
        TileEntity tet = world.func_147438_o(x, y, z);


        // Change TileEntity, only for a player within reach and a size within the limits
        if (tet instanceof TileEntityTiny && ((TileEntityTiny) tet).func_70300_a(player)
                && width >= 1 && width <= TileEntityTiny.maxWidthOfBuilding && depth >= 1 && depth <= TileEntityTiny.maxDepthOfBuilding
                && height >= 1 && height <= TileEntityTiny.maxHeightOfBuilding) {
            ((TileEntityTiny) tet).updateItemsToNewSize(width, depth, height, mode);

            // Only reached when the size passed the checks above. A bad size such as width 0
            // therefore drops the start request along with the mode.
            if (start) {
                ((TileEntityTiny) tet).startBuilding();
            }
        }



    }
}
