package ru.prirora.launcher.view.swing;

import java.awt.event.ActionListener;

import ru.prirora.launcher.util2.RepeatingTimer;

/**
 * Calls its listener every delay (ms) on its own thread, with itself as the event's source.
 */
public class FrameTimer extends RepeatingTimer {

	public FrameTimer(int delay, ActionListener listener) {
		super(delay, listener);
	}
}
