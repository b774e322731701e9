/*
 * Single-method interface for blurring an image with a given iteration count and radius.
 */
package ru.prirora.launcher.image.effect;

import java.awt.image.BufferedImage;

public interface BlurOperation
{
    BufferedImage blur(final BufferedImage image, final float iterations, final float radius);
}
