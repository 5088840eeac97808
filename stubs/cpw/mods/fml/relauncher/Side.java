/* Stand-in of Forge/FML for this mod, not the real Forge: the two sides of the game. */
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
