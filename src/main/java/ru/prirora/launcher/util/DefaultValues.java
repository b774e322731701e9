package ru.prirora.launcher.util;

import ru.prirora.launcher.Launcher;

public final class DefaultValues {

	private DefaultValues() {
	}

	// The number a number field takes when its text holds none (config key session.default).
	public static int getDefault() {
		return Integer.parseInt(Launcher.getInstance().getConfig().getString("session.default", "1").trim());
	}
}
