/*
 * JComponent painted by ViewComponentUI that owns an EffectNode chain. The create factories set an
 * image as the chain's source and add a ResizeEffect bound to the view. When a size is given, it
 * becomes both the preferred and the current size.
 */
package ru.prirora.launcher.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.image.effect.ResizeEffect;
import ru.prirora.launcher.view.ui.plaf.ViewComponentUI;

public class ViewComponent extends JComponent {

    private final EffectNode binding = EffectChain.create();

    public ViewComponent() {
        // JComponent installs no UI on its own, hence the explicit call.
        updateUI();
    }

    public ViewComponentUI getDelegate() {
        // Reads the protected ui field directly; the cast holds only while updateUI installs a
        // ViewComponentUI.
        return (ViewComponentUI) ui;
    }

    @Override
    public void updateUI() {
        setUI(new ViewComponentUI());
    }


    public EffectNode getBinding() {
        return binding;
    }

    public static ViewComponent create(final BufferedIcon image) {
        return create(image, null);
    }

    public static ViewComponent create(final BufferedIcon image, final Dimension dimension) {
        final ViewComponent view = new ViewComponent();
        view.getBinding().setSource(image).addEffect(new ResizeEffect().bindToComponent(view));
        // When null, the view keeps its default sizes.
        if (dimension != null) {
            view.setPreferredSize(dimension);
            view.setSize(dimension);
        }
        return view;
    }


}
