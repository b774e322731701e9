package ru.prirora.launcher.image.effect;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.Kernel;

public abstract class BlurEffectBase extends ImageFilterBase
{
    // Pixels past the edge repeat the edge pixel
    public static final int CLAMP_EDGES = 1;
    // Pixels past the edge come from the other side
    public static final int WRAP_EDGES = 2;

    protected Kernel kernel;
    protected int radius;
    // Blurs the alpha channel too; when false the result is opaque
    protected boolean edgeOpaque = true;

    public static int clamp(final int channel)
    {
        return clamp(channel, 0, 255);
    }

    @Override
    public Rectangle2D getBounds2D(final BufferedImage src)
    {
        return new Rectangle(0, 0, src.getWidth(), src.getHeight());
    }

    @Override
    public Point2D getPoint2D(final Point2D src, Point2D dst)
    {
        if(dst == null) dst = new Point2D.Double();
        dst.setLocation(src);
        return dst;
    }

    @Override
    public RenderingHints getRenderingHints()
    {
        return null;
    }
}
