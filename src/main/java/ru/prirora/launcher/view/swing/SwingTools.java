package ru.prirora.launcher.view.swing;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.settings.ConfigStore;

public final class SwingTools {

	private SwingTools() {
	}

	// Runs the task on the UI thread and waits for it.
	public static void invoke(Runnable task) throws Exception {
		if (EventQueue.isDispatchThread()) {
			task.run();
		} else {
			EventQueue.invokeAndWait(task);
		}
	}

	// Stores the config into the launcher's config file.
	public static void release(ConfigStore config) {
		try {
			Launcher.getInstance().store(config);
		} catch (IOException e) {
			Launcher.getLogger().warn(e.getMessage(), e);
		}
	}

	public static void releaseFile(File file) {
		if (file != null) {
			file.delete();
		}
	}
}
