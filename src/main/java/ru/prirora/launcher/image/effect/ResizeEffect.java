/*
 * Scales an image to a target size. The size is set directly through setSize or taken from a bound
 * component, whose resize events keep it current and trigger a repaint. A size under 1 in either
 * dimension is raised to 1, and every size change ends in a call to the no-argument applySize. A
 * null size means the effect reports no size change.
 */
package ru.prirora.launcher.image.effect;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import ru.prirora.launcher.gui.render.Interpolation;

public class ResizeEffect extends ImageEffect
{
    private ResizeEffectSizeListener sizeListener;

    protected Dimension size = null;
    protected Interpolation interpolation;

    public ResizeEffect()
    {
        super();
        interpolation = Interpolation.DEFAULT;
    }

    @Override
    public boolean hasSizedEffect()
    {
        if(size != null) return true;
        return false;
    }

    public Dimension getSizeCopy()
    {
        if(size == null) return null;
        return new Dimension(size);
    }

    private void applySize(Dimension newSize)
    {
        if(newSize != null)
        {
            // Raises each dimension below 1 to 1 by changing the passed Dimension itself, so a
            // 0x40 size becomes 1x40.
            if(newSize.getWidth() < 1) newSize.setSize(1, newSize.getHeight());
            if(newSize.getHeight() < 1) newSize.setSize(newSize.getWidth(), 1);
        }
        size = newSize;
        applySize();
    }

    public Interpolation getInterpolation()
    {
        return interpolation;
    }

    public ResizeEffect setInterpolation(Interpolation value)
    {
        // A null interpolation falls back to the default.
        if(value == null) value = Interpolation.DEFAULT;
        interpolation = value;
        return this;
    }

    private class ResizeEffectSizeListener extends ComponentAdapter
    {
        private Component component;

        public Component getComponent()
        {
            return component;
        }

        public void setComponent(final Component value)
        {
            if(component != null) component.removeComponentListener(this);
            component = value;
            if(component != null) component.addComponentListener(this);
        }

        @Override
        public void componentResized(final ComponentEvent event)
        {
            super.componentResized(event);
            // Only events from the bound component change the size.
            if(event.getComponent() == component)
            {
                applySize(component.getSize());
                event.getComponent().repaint();
            }
        }
    }

    @Override
    public BufferedImage process(final BufferedImage image)
    {
        // size must be set before processing. An image already at the target size is returned as
        // it is.
        if(size.width == image.getWidth() && size.height == image.getHeight()) return image;
        return scaleImage(image);
    }

    protected BufferedImage scaleImage(final BufferedImage image)
    {
        AffineTransform scaler = new AffineTransform();
        // Scale factors are double ratios: 200x100 scaled to 50x50 gives 0.25 and 0.5.
        scaler.scale(size.getWidth() / image.getWidth(), size.getHeight() / image.getHeight());

        return new AffineTransformOp(scaler, interpolation.transformType).filter(image, new BufferedImage(size.width, size.height,
                BufferedImage.TYPE_INT_ARGB));
    }

    public ResizeEffect bindToComponent(final Component component)
    {
        Dimension newSize = null;
        if(component != null)
        {
            // The listener is created once and reused. setComponent detaches it from any previous
            // component before attaching it to the new one. The component's current size is taken
            // at once, so a 0x0 component yields 1x1.
            if(sizeListener == null) sizeListener = new ResizeEffectSizeListener();
            sizeListener.setComponent(component);
            newSize = component.getSize();
        }
        else if(sizeListener != null) sizeListener.setComponent(null);
        applySize(newSize);
        return this;
    }

    public ResizeEffect setSize(final Dimension newSize)
    {
        // Clearing the size also unbinds any component. A non-null size leaves the binding in
        // place, so the next resize overrides it.
        if(newSize == null && sizeListener != null && sizeListener.getComponent() != null)
            sizeListener.setComponent(null);
        applySize(newSize);
        return this;
    }

    public ResizeEffect setSize(final int width, final int height)
    {
        return setSize(new Dimension(width, height));
    }

}
