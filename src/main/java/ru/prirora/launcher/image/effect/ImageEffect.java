/*
 * Subclasses supply hasSizedEffect and process; apply runs process only when hasSizedEffect is
 * true and otherwise returns the very same image object. Subclasses call applySize to notify the
 * registered change listeners. getRGB and setRGB move rectangular pixel blocks as row-major int
 * arrays.
 */
package ru.prirora.launcher.image.effect;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * One step of an effect chain. It works only while it has a size to work to; a change of that size
 * tells the listeners, so cached results are dropped.
 */
public abstract class ImageEffect
{
    private final List<ChangeListener> listeners = new ArrayList<>();

    public abstract boolean hasSizedEffect();

    public abstract BufferedImage process(final BufferedImage image);

    public BufferedImage apply(final BufferedImage image)
    {
        if(hasSizedEffect()) return process(image);
        return image;
    }

    public void addChangeListener(final ChangeListener listener)
    {
        listeners.add(listener);
    }

    public void removeChangeListener(final ChangeListener listener)
    {
        listeners.remove(listener);
    }

    protected void applySize()
    {
        final ChangeEvent event = new ChangeEvent(this);
        // The loop runs over a copy, so a listener may add or remove listeners while being
        // notified without a ConcurrentModificationException.
        for(final ChangeListener listener : new ArrayList<>(listeners))
        {
            listener.stateChanged(event);
        }
    }

    public static int[] getRGB(final BufferedImage image, final int x, final int y, final int width, final int height, final int[] pixels)
    {
        // The scan width equals width, so pixels needs at least width*height entries; e.g. a 4 by
        // 3 block fills 12.
        return image.getRGB(x, y, width, height, pixels, 0, width);
    }

    public static void setRGB(final BufferedImage image, final int x, final int y, final int width, final int height, final int[] pixels)
    {
        image.setRGB(x, y, width, height, pixels, 0, width);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String k(String s)
    {
        return s;
    }
}
