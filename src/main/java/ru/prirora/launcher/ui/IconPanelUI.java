/*
 * Panel UI that paints an IconPanel by drawing the images of up to three EffectNode styles taken
 * from the owner's style lookup, each at the top-left corner. PanelUI paints first. The entries
 * are then drawn in a fixed order, so later images cover earlier ones. Missing nodes and null
 * images are skipped.
 */
package ru.prirora.launcher.ui;

import strings.Cipher;
import strings.Codec;
import strings.mix.Mixer;
import strings.mix.Scrambler;
import strings.mix.table.Table;
import strings.pad.fill.FillPad;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.PanelUI;

import ru.prirora.launcher.text.CharMap;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.f.c.binding.Lookup;

class IconPanelUI extends PanelUI {
    final IconPanel owner;

    private void paintIcon(Graphics graphics, JComponent component, BufferedIcon background, int x, int y) {
        if (background != null) {
            background.paintIcon(component, graphics, x, y);
        }
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        super.paint(g, c);
        Lookup<EffectNode> lookup = owner.getStyles();
        // The overlay entry is drawn first and therefore ends up lowest.
        final EffectNode overlayBind = lookup.get(Cipher.decode(Mixer.unmix(Codec.unwrap(CharMap.map(""))))),
                backgroundBind = lookup.get(FillPad.strip(Table.lookup(Scrambler.scramble(Table.index("")))));
        final EffectNode backgroundBind1 = lookup.get("");
        paintEntry(g, c, overlayBind, 0, 0);
        paintEntry(g, c, backgroundBind, 0, 0);
        paintEntry(g, c, backgroundBind1, 0, 0);
    }

    private void paintEntry(Graphics g, JComponent c, EffectNode node, int x, int y) {
        // A key absent from the lookup yields no drawing rather than an error.
        if (node != null) {
            paintIcon(g, c, node.getImage(), x, y);
        }
    }

    IconPanelUI(IconPanel owner) {
        this.owner = owner;
    }
}
