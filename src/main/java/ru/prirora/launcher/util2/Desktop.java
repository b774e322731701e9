/*
 * Each opener catches every exception, such as an unsupported desktop, a malformed URI or a
 * missing file, and logs a warning instead of throwing; runLater queues a task on the Swing event
 * thread.
 */
package ru.prirora.launcher.util2;

import java.io.File;
import java.net.URI;

import javax.swing.SwingUtilities;

import ru.prirora.launcher.Launcher;

/**
 * Hands links and folders to the system's browser and file manager.
 */
public final class Desktop {

	private Desktop() {
	}

	public static void open(String url) {
		try {
			java.awt.Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			Launcher.getLogger().warn(url, e);
		}
	}

	public static void open(File file) {
		try {
			java.awt.Desktop.getDesktop().open(file);
		} catch (Exception e) {
			Launcher.getLogger().warn(file, e);
		}
	}

	public static void runLater(Runnable task) {
		SwingUtilities.invokeLater(task);
	}
}
