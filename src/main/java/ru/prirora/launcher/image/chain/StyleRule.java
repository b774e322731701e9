package ru.prirora.launcher.image.chain;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.graphics.ImageUtils;

//------------------------------------------------------- Images & Icons ------------------------------------------------------

/**
 * Nodes that share one source image laid out as a grid: each node gets its own cell, row by row.
 */
public class StyleRule extends CompositeEffectNode
{
    private final int columns;
    private final int rows;

    public StyleRule(final int columns, final int rows, final EffectNode... nodes)
    {
        super(nodes);
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public EffectNode setSource(final BufferedIcon source)
    {
        for(int i = 0; i < size(); i++)
        {
            final int column = i % columns, row = i / columns;
            getEffect(i).setSource(ImageUtils.scale(source, (float)column / columns, (float)row / rows,
                    (float)(column + 1) / columns, (float)(row + 1) / rows));
        }
        return this;
    }
}
