/*
 * Drives the fading of the overlay layers. Each timer tick is handed to SwingTools.invoke as an
 * AnimationTask, which calls advance. advance moves every Layer's level toward its visible or
 * hidden value at that layer's speed per second. It repaints the overlay view while any level
 * still differs from its target, and it stops the firing FrameTimer once all levels have settled.
 */
package ru.prirora.launcher.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.task.display.StatusView.Layer;
import ru.prirora.launcher.view.swing.FrameTimer;
import ru.prirora.launcher.view.swing.SwingTools;

class AnimationListener implements ActionListener {
    /**
     * Set at construction, so the first tick's delta covers the time since the listener was
     * created.
     */
    private long lastTime = System.currentTimeMillis();
    final LauncherFrame.Overlays overlays;

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            SwingTools.invoke(new AnimationTask(this, event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void advance(final ActionEvent event) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Elapsed milliseconds converted to seconds, e.g. 250 ms gives 0.25.
        final float delta = (currentTimeMillis - lastTime) * 0.001F;


        lastTime = currentTimeMillis;
        boolean unfinished = false;
        for (Layer layer : Layer.values()) {
            // Layers not named in the switch keep false and head toward their hidden value.
            boolean visibilityRequired = false;
            //имеют ли представление в данный момент
            switch (layer) {
                case FOCUS:
                    visibilityRequired = overlays.isHighlighted();
                    break;
                case BASE:
                    visibilityRequired = !overlays.isSuppressed();
                    break;
                case SHADE:
                    visibilityRequired = !overlays.isSuppressed();
                    break;
            }
            final float current = overlays.getLevel(layer);
            final float target = visibilityRequired ? layer.visibleValue() : layer.hiddenValue();
            if (current != target) {
                unfinished = true;
                final float speed = layer.speed();
                // Step for this tick, e.g. speed 4 and delta 0.25 give 1.0.
                final float v = speed * delta;
                if (target > current) {
                    // min and max clamp the step so a level never overshoots its target.
                    overlays.setLevel(layer, Math.min(target, current + v));
                } else {
                    overlays.setLevel(layer, Math.max(target, current - v));
                }
            }
        }
        // unfinished is set before the step is applied, so the timer stops on the first tick that
        // finds every level already at its target, one tick after the last change.
        if (unfinished) {
            overlays.view.repaint();
        } else {
            ((FrameTimer) event.getSource()).stop();
        }
    }

    AnimationListener(LauncherFrame.Overlays overlays) {
        this.overlays = overlays;
    }
}
