/*
 * JPanel with no layout manager whose painting is delegated to BoundPanelUI, and which owns an
 * EffectNode chain. The create factories set the chain's source to a background icon and add a
 * ResizeEffect bound to the panel. When a size is given, it becomes both the current and the
 * preferred size.
 */
package ru.prirora.launcher.ui;

import java.awt.Dimension;

import javax.swing.JPanel;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.image.effect.ResizeEffect;
import ru.prirora.launcher.view.ui.plaf.BoundPanelUI;

public class BoundPanel extends JPanel {

    private final EffectNode binding = EffectChain.create();


    public BoundPanel() {
        // With a null layout, children must be positioned by hand unless a layout is set later.
        super(null);
    }

    @Override
    public void updateUI() {
        setUI(new BoundPanelUI());
    }

    @Override
    public BoundPanelUI getUI() {
        // The cast holds only while updateUI installs a BoundPanelUI.
        return (BoundPanelUI) super.getUI();
    }

    public EffectNode getBinding() {
        return binding;
    }


    public static BoundPanel create(final BufferedIcon background, final Dimension dimension) {
        final BoundPanel panel = new BoundPanel();
        panel.getBinding().setSource(background).addEffect(new ResizeEffect().bindToComponent(panel));
        // When null, the panel keeps its default size and preferred size.
        if (dimension != null) {
            panel.setSize(dimension);
            panel.setPreferredSize(dimension);
        }
        return panel;
    }

    public static BoundPanel create(final BufferedIcon icon) {
        return create(icon, null);
    }
}
