package ru.prirora.launcher;

import java.util.Arrays;

import ru.prirora.launcher.settings.ConfigStore;
import ru.prirora.launcher.view.Entry;

/**
 * What the launcher knows of the game's state. The game itself is not part of this program: the state
 * is read from the launcher's config (keys screen.active, screen.level, screen.tags).
 */
public class Game {

	private final Screen screen;

	Game(ConfigStore config) {
		this.screen = new Screen(config);
	}

	public Screen getScreen() {
		return screen;
	}

	public static final class Screen {
		private final ConfigStore config;

		private Screen(ConfigStore config) {
			this.config = config;
		}

		public boolean isActive() {
			return Boolean.parseBoolean(config.getString("screen.active", "false"));
		}

		public int getLevel() {
			return Integer.parseInt(config.getString("screen.level", "0").trim());
		}

		// The entry on screen; null while no tags are set.
		public Entry getEntry() {
			String tags = config.getString("screen.tags", null);
			return tags == null ? null : new Entry(Arrays.asList(tags.split(",")));
		}
	}
}
