/*
 * Stacks a Backdrop, the subclass's panel and the subclass's canvas in one layered pane, and
 * doLayout sizes every child to the whole pane. Backdrop.setImage returns the node that setSource
 * gives, so effects can be chained onto the backdrop image.
 */
package ru.prirora.launcher.ui.form;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.ui.ViewComponent;

/**
 * A panel in three layers of its full size: the backdrop image, the panel and, on top, the canvas that
 * holds the content.
 */
public abstract class PanelBase extends JLayeredPane {

    private final Backdrop backdrop = new Backdrop();
    private final JComponent content;

    /**
     * createPanel and createCanvas run inside this constructor, before any subclass field
     * initialisers, so they must not rely on subclass fields.
     */
    protected PanelBase() {
        add(backdrop, DEFAULT_LAYER);
        add(createPanel(), PALETTE_LAYER);
        add(content = createCanvas(), MODAL_LAYER);
    }

    protected abstract JComponent createCanvas();

    protected abstract JComponent createPanel();

    public Backdrop getBackdrop() {
        return backdrop;
    }

    public JComponent getContent() {
        return content;
    }

    @Override
    public void doLayout() {
        for (Component component : getComponents()) {
            component.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    public static class Backdrop extends ViewComponent {
        public EffectNode setImage(BufferedIcon image) {
            return getBinding().setSource(image);
        }
    }
}
