/* Stand-in of Minecraft 1.7 for this mod, not the game: the data of one block, saved under the id its
 * class was registered with. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	public static final Map<String, Class<?>> nameToClassMap = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> classToNameMap = new HashMap<Class<?>, String>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public static void func_145826_a(Class<?> tileEntityClass, String id) {
		nameToClassMap.put(id, tileEntityClass);
		classToNameMap.put(tileEntityClass, id);
	}

	/** A new tile entity of the saved id, loaded from the tag; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<?> tileEntityClass = nameToClassMap.get(tag.getString("id"));
		if (tileEntityClass == null)
			return null;
		try {
			TileEntity tileEntity = (TileEntity) tileEntityClass.newInstance();
			tileEntity.func_145839_a(tag);
			return tileEntity;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	/** Throws for a class with no registered id, as the game does. */
	public void func_145841_b(NBTTagCompound tag) {
		String id = classToNameMap.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.setString("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}

	public void func_145845_h() {
	}

	public void func_70296_d() {
	}
}
