/*
 * Single interpolation choice holding AffineTransformOp's bilinear type in the public field
 * transformType.
 */
package ru.prirora.launcher.gui.render;

import java.awt.image.AffineTransformOp;

public enum Interpolation
{
    DEFAULT(AffineTransformOp.TYPE_BILINEAR);

    public final int transformType;

    Interpolation(final int transformType)
    {
        this.transformType = transformType;
    }
}
