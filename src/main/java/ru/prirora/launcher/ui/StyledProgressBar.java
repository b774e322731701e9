/*
 * JProgressBar drawn by ImageProgressBarUI from a lookup of EffectNode styles. createStyles
 * registers two plain effect chains, one under "foreground", then a StyleRule built from two
 * entries read back from the same map, so the order of the puts matters. Only the no-argument
 * constructor builds the styles and makes the bar non-opaque. The other constructors leave styles
 * null and keep JProgressBar's default opacity.
 */
package ru.prirora.launcher.ui;

import strings.Codec;
import strings.mix.swap.Flipper;
import strings.mix.table.Table;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

import ru.prirora.launcher.core.Names;
import ru.prirora.launcher.core.text.Unmasker;
import ru.prirora.launcher.text.format.Escapes;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.image.chain.StyleRule;
import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.view.ui.layout.AbstractLayout;
import ru.prirora.launcher.f.c.ui.ImageProgressBarUI;

public class StyledProgressBar extends JProgressBar {
    /**
     * Null after any constructor other than the no-argument one, so getStyles may return null.
     */
    protected Lookup<EffectNode> styles;

    /**
     * Static and rebuilt on each call, so every bar gets its own map and chains.
     */
    protected static Lookup<EffectNode> createStyles() {
        final LookupMap<EffectNode> map = new LookupMap<>();
        String s = Escapes.unescape(Codec.unwrap(Codec.decode("")));
        map.put(
                Flipper.flip(Names.resolve(Unmasker.unmask(AbstractLayout.decode("")))), EffectChain.create());
        map.put(
                "foreground",
                EffectChain.create());
        map.put(
                Table.map(s),
                new StyleRule(
                        2, 1,
                        map.get(Flipper.flip(Escapes.unescape(Codec.unwrap(Codec.decode(""))))), map.get("foreground")));
        return map;
    }

    public Lookup<EffectNode> getStyles() {
        return styles;
    }

    public StyledProgressBar() {
        styles = createStyles();
        // Non-opaque, so the parent shows through wherever the UI paints nothing.
        setOpaque(false);
    }




    @Override
    public void updateUI() {
        setUI(new ImageProgressBarUI());
    }

    @Override
    public ImageProgressBarUI getUI() {
        // The cast holds only while updateUI installs an ImageProgressBarUI.
        return (ImageProgressBarUI) super.getUI();
    }

    public StyledProgressBar(final BoundedRangeModel boundedRangeModel) {
        super(boundedRangeModel);
    }

    public StyledProgressBar(final int min, final int max) {
        super(min, max);
    }

    public StyledProgressBar(final int orient, final int min, final int max) {
        super(orient, min, max);
    }

    public StyledProgressBar(final int orient) {
        super(orient);
    }
}
