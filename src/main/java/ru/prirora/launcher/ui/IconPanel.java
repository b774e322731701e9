package ru.prirora.launcher.ui;

import javax.swing.JPanel;

import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.image.chain.EffectNode;

/**
 * A panel that paints the images of its styles, one over the other.
 */
public class IconPanel extends JPanel {

    private final LookupMap<EffectNode> styles = new LookupMap<>();

    public IconPanel() {
        setOpaque(false);
    }

    @Override
    public void updateUI() {
        setUI(new IconPanelUI(this));
    }

    public Lookup<EffectNode> getStyles() {
        return styles;
    }
}
