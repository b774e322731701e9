/*
 * Runnable that carries one timer event to AnimationListener.advance, so that the step can pass
 * through SwingTools.invoke.
 */
package ru.prirora.launcher.ui;

import java.awt.event.ActionEvent;

class AnimationTask implements Runnable {
    private final ActionEvent event;
    private final AnimationListener listener;

    AnimationTask(AnimationListener listener, ActionEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        listener.advance(event);
    }
}
