/*
 * Builds a JButton that keeps a colour holder and an image chain for each of four states, in two
 * maps. The constructor seeds both maps for normal, rollover, pressed and disabled, so a lookup
 * for any of these finds an entry before anything is set. updateUI installs a fresh StyledButtonUI
 * whenever the look and feel is refreshed.
 */
package ru.prirora.launcher.ui;

import java.awt.Color;

import javax.swing.JButton;

import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.f.c.binding.ResettableHolder;
import ru.prirora.launcher.f.c.ui.AbstractStyledButtonUI;
import ru.prirora.launcher.f.c.ui.StyledButtonUI;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;

/**
 * A button with a text colour and an image for each state (normal, rollover, pressed, disabled).
 */
public class StyledButton extends JButton {

    private final LookupMap<ResettableHolder<Color>> colorStates = new LookupMap<>();
    private final LookupMap<EffectNode> iconStates = new LookupMap<>();

    public StyledButton(String text) {
        super(text);
        // The four state keys come from AbstractStyledButtonUI, so the maps use the same keys the
        // UI looks up.
        for (String state : new String[]{AbstractStyledButtonUI.NORMAL, AbstractStyledButtonUI.ROLLOVER,
                AbstractStyledButtonUI.PRESSED, AbstractStyledButtonUI.DISABLED}) {
            colorStates.put(state, ResettableHolder.empty());
            iconStates.put(state, EffectChain.create());
        }
    }

    @Override
    public void updateUI() {
        setUI(new StyledButtonUI());
    }

    public Lookup<ResettableHolder<Color>> getColorStates() {
        return colorStates;
    }

    public Lookup<EffectNode> getIconStates() {
        return iconStates;
    }
}
