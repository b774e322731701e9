/*
 * Each getter reads the launcher's config afresh, so config changes show on the next call;
 * getInstance builds a new wrapper every time and needs a Launcher already constructed.
 */
package ru.prirora.launcher.io;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.Level;
import ru.prirora.launcher.Mode;
import ru.prirora.launcher.settings.ConfigStore;

/**
 * The user's session, read from the launcher's config (keys session.mode, session.level, session.max).
 */
public class Session {

	private final ConfigStore config;

	private Session(ConfigStore config) {
		this.config = config;
	}

	public static Session getInstance() {
		return new Session(Launcher.getInstance().getConfig());
	}

	public Mode getMode() {
		// Case and surrounding spaces are ignored; a name outside the enum makes valueOf throw
		// IllegalArgumentException.
		return Mode.valueOf(config.getString("session.mode", Mode.ONLINE.name()).trim().toUpperCase());
	}

	public Level getLevel() {
		return Level.valueOf(config.getString("session.level", Level.LOW.name()).trim().toUpperCase());
	}

	public int getMaxValue() {
		// Text that is not an integer throws NumberFormatException.
		return Integer.parseInt(config.getString("session.max", "100").trim());
	}
}
