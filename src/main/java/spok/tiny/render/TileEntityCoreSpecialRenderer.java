package spok.tiny.render;

/**
 * Draws the crane's core model at the tile entity's place.
 */
public class TileEntityCoreSpecialRenderer extends TileEntityFootSpecialRenderer
{
    public TileEntityCoreSpecialRenderer()
    {
        super("core");
    }
}
