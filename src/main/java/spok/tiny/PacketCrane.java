package spok.tiny;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Carries one pattern slot of the crane at x, y, z to the server: the stack (null for an empty
 * slot) and the slot index.
 */
public class PacketCrane extends AbstractPacket {
    ItemStack stack;
    int x, y, z;
    int index;

    public PacketCrane() {

    }

    public PacketCrane(ItemStack stack, int x, int y, int z, int index) {
        this.stack = stack;
        this.x = x;
        this.y = y;
        this.z = z;
        this.index = index;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        ByteBufUtils.writeItemStack(buffer, stack);
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeInt(index);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        stack = ByteBufUtils.readItemStack(buffer);
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        index = buffer.readInt();
    }

    @Override
    public void handleClientSide(EntityPlayer player) {
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
        TileEntity tet = player.field_70170_p.func_147438_o(x, y, z);

        // only for a player within reach and a slot of the crane
        if (tet instanceof TileEntityTiny && ((TileEntityTiny) tet).func_70300_a(player)
                && index >= 0 && index < ((TileEntityTiny) tet).func_70302_i_()) {
            ((TileEntityTiny) tet).func_70299_a(index, stack);
        }
    }
}
