package spok.tiny.render;

/**
 * Draws the crane's pillar model at the tile entity's place.
 */
public class TileEntityPilarSpecialRenderer extends TileEntityFootSpecialRenderer
{
    public TileEntityPilarSpecialRenderer()
    {
        super("pilar");
    }
}
