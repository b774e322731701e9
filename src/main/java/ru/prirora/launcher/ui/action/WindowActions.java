/*
 * Shared listeners that close or minimise the window holding the component that fired the event,
 * so a title-bar button needs no reference to its frame. The event source must be a Component, or
 * the cast throws ClassCastException.
 */
package ru.prirora.launcher.ui.action;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

public final class WindowActions {

	public static final ActionListener closeAction = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent event) {
			Window window = SwingUtilities.getWindowAncestor((Component) event.getSource());
			if (window != null) {
				// Sending WINDOW_CLOSING instead of calling dispose runs the window's own close
				// handling, which applies its default close operation and its listeners.
				window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			}
		}
	};

	public static final ActionListener minimizeAction = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent event) {
			Window window = SwingUtilities.getWindowAncestor((Component) event.getSource());
			// Only a Frame can be iconified. Dialogs and other window types are left as they are.
			if (window instanceof Frame) {
				((Frame) window).setExtendedState(Frame.ICONIFIED);
			}
		}
	};

	private WindowActions() {
	}
}
