package spok.tiny.render;

/**
 * Draws the crane's top model at the tile entity's place.
 */
public class TileEntityTopSpecialRenderer extends TileEntityFootSpecialRenderer
{
    public TileEntityTopSpecialRenderer()
    {
        super("top");
    }
}
