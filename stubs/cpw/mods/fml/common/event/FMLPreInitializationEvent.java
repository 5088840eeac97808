/* Stand-in of Forge/FML for this mod, not the real Forge: an initialization event, empty here. */
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
