/*
 * Layout manager for TransitionPanel that places at most two pages: the outgoing page at fromIndex
 * and the incoming page at toIndex. Each page fills the container's inner area. During a slide,
 * the outgoing page is shifted by progress times the width or height in the slide's direction. The
 * incoming page sits one full width or height further on, so the two move together as a strip. The
 * preferred size is the largest preferred width and height among all pages, plus insets.
 */
package ru.prirora.launcher.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import ru.prirora.launcher.view.ui.layout.AbstractLayout;

class TransitionLayout extends AbstractLayout {
    final TransitionPanel panel;

    /**
     * Pages come from the panel's own array, so constraints passed here are ignored.
     */
    @Override
    public void addLayoutComponent(Component component, Object constraints) {

    }

    @Override
    public void layoutContainer(Container container) {
        // offsets of the outgoing component and of the incoming one relative to it
        int fromXOffset = 0, fromYOffset = 0, toXOffset = 0, toYOffset = 0;
        // The inner area is the container size minus its insets.
        final Rectangle rectangle = new Rectangle(0, 0, container.getWidth(), container.getHeight());
        Insets i = container.getInsets();
        rectangle.x = i.left;
        rectangle.y = i.top;
        rectangle.width -= i.left + i.right;
        rectangle.height -= i.top + i.bottom;
        // With no direction, every offset stays 0, so the shown page sits exactly in the inner
        // area.
        if (panel.direction != null) {
            switch (panel.direction) {
                case RIGHT:
                    // Example: width 400 and progress 0.25 give a from offset of 100 and a to
                    // offset of -400, so the incoming page starts at -300 and reaches 0 when
                    // progress is 1.
                    fromXOffset = Math.round(rectangle.width * panel.progress);
                    toXOffset = -rectangle.width;
                    break;
                case LEFT:
                    // Mirror of RIGHT: with width 400 and progress 0.25, the outgoing page is at
                    // -100 and the incoming page is at 300.
                    fromXOffset = -Math.round(rectangle.width * panel.progress);
                    toXOffset = rectangle.width;
                    break;
                case UP:
                    // Vertical versions of the same rule, with height taking the place of width.
                    fromYOffset = -Math.round(rectangle.height * panel.progress);
                    toYOffset = rectangle.height;
                    break;
                case DOWN:
                    fromYOffset = Math.round(rectangle.height * panel.progress);
                    toYOffset = -rectangle.height;
                    break;
            }
        }
        // An index of -1 means that slot has no page.
        final Component fromComponent = panel.fromIndex == -1 ? null :
                panel.componentAt(panel.fromIndex), toComponent = panel.toIndex == -1 ? null : panel.componentAt(panel.toIndex);
        if (fromComponent != null) {
            fromComponent.setBounds(rectangle.x + fromXOffset,
                    rectangle.y + fromYOffset,
                    rectangle.width,
                    rectangle.height
            );
        }
        if (toComponent != null) {
            // The incoming offset is relative to the outgoing page, hence the sum of both offsets.
            toComponent.setBounds(rectangle.x + fromXOffset + toXOffset,
                    rectangle.y + fromYOffset + toYOffset,
                    rectangle.width,
                    rectangle.height
            );
        }
    }

    @Override
    public Dimension preferredLayoutSize(Container container) {
        Dimension preferredSize = new Dimension();
        // Every page is measured, not only the two shown, so the preferred size stays the same
        // when pages change.
        for (Component component : panel.components) {
            preferredSize.setSize(
                    Math.max(preferredSize.width, component.getPreferredSize().width),
                    Math.max(preferredSize.height, component.getPreferredSize().height));
        }
        Insets i = container.getInsets();
        preferredSize.width += i.left + i.right;
        preferredSize.height += i.top + i.bottom;
        return preferredSize;
    }

    @Override
    public void removeLayoutComponent(Component component) {

    }

    TransitionLayout(TransitionPanel panel) {
        this.panel = panel;
    }
}
