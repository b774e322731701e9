/*
 * Runnable that moves the listener's panel forward by a fixed 10 per run and stops the firing
 * timer once the panel reports no active transition.
 */
package ru.prirora.launcher.ui;

import java.awt.event.ActionEvent;

import ru.prirora.launcher.view.swing.FrameTimer;

class AdvanceTask implements Runnable {
    final AdvanceListener listener;
    final ActionEvent event;

    AdvanceTask(AdvanceListener listener, ActionEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        // The event source must be a FrameTimer, or the cast fails.
        if (!listener.panel.advance(10)) {
            ((FrameTimer) event.getSource()).stop();
        }
    }
}
