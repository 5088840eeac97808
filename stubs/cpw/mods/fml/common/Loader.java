/* Stand-in of Forge/FML for this mod, not the real Forge: the host's part of loading a mod. It reads
 * @Mod, creates the mod class, sets its @Mod.Instance and @SidedProxy fields and calls its
 * @Mod.EventHandler methods: pre-init, init, post-init. A mod class is loaded once per JVM. */
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader {
	private static final Map<Class<?>, Object> loaded = new HashMap<Class<?>, Object>();

	public static synchronized Object load(Class<?> modClass, Side side) throws Exception {
		if (loaded.containsKey(modClass))
			return loaded.get(modClass);
		if (modClass.getAnnotation(Mod.class) == null)
			throw new IllegalArgumentException(modClass + " has no @Mod");
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Object[] events = { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events)
			for (Method method : modClass.getDeclaredMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		loaded.put(modClass, mod);
		return mod;
	}
}
