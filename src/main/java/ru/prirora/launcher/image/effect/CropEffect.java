/*
 * Crops an image to a rectangle clamped to the image bounds. With no rectangle set, the effect
 * reports no size change.
 */
package ru.prirora.launcher.image.effect;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class CropEffect extends ImageEffect
{
    private Rectangle rect = null;

    public Rectangle getRectCopy()
    {
        if(hasSizedEffect()) return new Rectangle(rect);
        return null;
    }

    @Override
    public boolean hasSizedEffect()
    {
        if(rect != null) return true;
        return false;
    }

    public void setRect(final Rectangle value)
    {
        // Only a real change, including clearing to null, stores the given rectangle and calls
        // applySize.
        if((rect == null && value != null) || (rect != null && !rect.equals(value)))
        {
            rect = value;
            applySize();
        }
    }

    @Override
    public BufferedImage process(final BufferedImage image)
    {
        // rect must be set before process runs.
        int x = Math.max(0, (int)rect.getX());
        int y = Math.max(0, (int)rect.getY());
        int xx = Math.min(image.getWidth(), (int)rect.getX() + (int)rect.getWidth());
        int yy = Math.min(image.getHeight(), (int)rect.getY() + (int)rect.getHeight());

        // Example: a 100x80 image with rect (-10, 10, 50, 200) gives x 0, y 10, xx 40, yy 80, and
        // a 40x70 subimage that shares the input's pixels. A rectangle covering the whole image
        // returns the input itself.
        if(x == 0 && y == 0 && xx == image.getWidth() && yy == image.getHeight()) return image;
        return image.getSubimage(x, y, xx - x, yy - y);
    }
}
