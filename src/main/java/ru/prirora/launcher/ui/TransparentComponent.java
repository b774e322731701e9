/*
 * JComponent with an empty ComponentUI that is not opaque, so it paints nothing of its own;
 * createWithSize gives it a preferred size.
 */
package ru.prirora.launcher.ui;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class TransparentComponent extends JComponent {

    @Override
    public void updateUI() {
        setUI(new ComponentUI() {});
    }

    public static TransparentComponent createWithSize(final Dimension dimension) {
        final TransparentComponent component = new TransparentComponent();
        component.setPreferredSize(dimension);
        return component;
    }

    public TransparentComponent() {
        // JComponent installs no UI on its own, so the constructor calls updateUI.
        updateUI();
        setOpaque(false);
    }
}
