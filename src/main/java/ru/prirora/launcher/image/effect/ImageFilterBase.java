/*
 * Base for BufferedImageOp filters: builds destination images of the source's size and clamps
 * values into a range.
 */
package ru.prirora.launcher.image.effect;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorModel;

public abstract class ImageFilterBase implements BufferedImageOp
{
    /**
     * @see BufferedImageOp#createCompatibleDestImage(BufferedImage, ColorModel)
     */
    @Override
    public BufferedImage createCompatibleDestImage(final BufferedImage src, ColorModel destModel)
    {
        // A null model makes the destination reuse the source's colour model and its
        // premultiplication.
        if(destModel == null) destModel = src.getColorModel();
        return new BufferedImage(destModel, destModel.createCompatibleWritableRaster(src.getWidth(), src.getHeight()),
                destModel.isAlphaPremultiplied(), null);
    }

    /**
     * E.g. clamp(300, 0, 255) gives 255, and clamp(-4, 0, 255) gives 0.
     */
    public static int clamp(final int value, final int min, final int max)
    {
        return Math.max(min, Math.min(max, value));
    }
}
