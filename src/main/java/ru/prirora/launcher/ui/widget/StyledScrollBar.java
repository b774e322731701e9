package ru.prirora.launcher.ui.widget;

import java.awt.Component;

import javax.swing.JScrollBar;

import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.f.c.ui.CustomScrollBarUI;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.ui.TransparentComponent;

/**
 * A scroll bar painted from two images, under the keys "thumb" and "track". The thumb and track
 * components take the bounds they are painted in, so effects can be bound to their size.
 */
public class StyledScrollBar extends JScrollBar {

    public static final String THUMB = "thumb";
    public static final String TRACK = "track";

    private final LookupMap<EffectNode> images = new LookupMap<>();
    private final Component thumb = new TransparentComponent();
    private final Component track = new TransparentComponent();

    public StyledScrollBar(int orientation) {
        super(orientation);
        images.put(THUMB, EffectChain.create());
        images.put(TRACK, EffectChain.create());
        setOpaque(false);
    }

    @Override
    public void updateUI() {
        setUI(new CustomScrollBarUI());
    }

    public LookupMap<EffectNode> getImages() {
        return images;
    }

    public Component getThumb() {
        return thumb;
    }

    public Component getTrack() {
        return track;
    }
}
