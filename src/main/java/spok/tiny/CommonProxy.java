/*
 * Base proxy whose renderer hook does nothing; the client proxy overrides it.
 */
package spok.tiny;

public class CommonProxy
{
	public void registerRenderers()// Render-specific registry info
	{

	}
}
