/*
 * Entry point: main takes the config path from the first argument or launcher.properties,
 * constructs the Launcher, creates launcher.lock next to that file, then builds and shows a
 * LauncherFrame on the Swing event thread. The constructor parses the file with the properties
 * parser, builds the Game over the same store, and records itself as the static instance that
 * getInstance and getGame read, so a Launcher must be constructed before those are called.
 * Resources groups a caching icon store and an uncached image loader, both falling back to a blank
 * image.
 */
package ru.prirora.launcher;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.graphics.ImageLoader;
import ru.prirora.launcher.settings.ConfigParser;
import ru.prirora.launcher.settings.ConfigStore;
import ru.prirora.launcher.ui.LauncherFrame;
import ru.prirora.launcher.ui.WindowPlacer;

/**
 * The program's start: reads the config, holds the resources and the main window.
 */
public class Launcher {

	private static final Log LOGGER = LogFactory.getLog(Launcher.class);
	private static Launcher instance;

	private final File configFile;
	private final ConfigStore config;
	private final Resources resources = new Resources();
	private final Game game;
	private LauncherFrame frame;

	public Launcher(File configFile) throws IOException {
		this.configFile = configFile;
		this.config = ConfigParser.PROPERTIES_PARSER.parse(configFile.isFile()
				? Files.readAllLines(configFile.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList(), null);
		this.game = new Game(config);
		// Reached only after parsing succeeds; an IOException leaves any earlier instance in
		// place.
		instance = this;
	}

	public static void main(String[] args) throws IOException {
		File configFile = new File(args.length > 0 ? args[0] : "launcher.properties");
		Launcher launcher = new Launcher(configFile);
		File lockFile = new File(configFile.getAbsoluteFile().getParentFile(), "launcher.lock");
		// If the lock file already exists it is left as it is.
		lockFile.createNewFile();
		SwingUtilities.invokeLater(() -> new LauncherFrame(launcher, lockFile).setVisible(true));
	}

	public static Launcher getInstance() {
		return instance;
	}

	public static Log getLogger() {
		return LOGGER;
	}

	public static Game getGame() {
		// Throws NullPointerException if no Launcher has been constructed yet.
		return instance.game;
	}

	public ConfigStore getConfig() {
		return config;
	}

	// Writes the config back to the file it was read from.
	public void store(ConfigStore store) throws IOException {
		Files.write(configFile.toPath(), store.toString().getBytes(StandardCharsets.UTF_8));
	}

	public Resources getResources() {
		return resources;
	}

	public JFrame getFrame() {
		return frame;
	}

	public WindowPlacer getMainFrame() {
		// The same frame as getFrame, seen through its WindowPlacer type.
		return frame;
	}

	public void setFrame(LauncherFrame frame) {
		this.frame = frame;
	}

	public static final class Resources {
		private final IconCache iconCache = new IconCache();
		private final Images images = new Images();

		public IconCache getIconCache() {
			return iconCache;
		}

		public Images getImages() {
			return images;
		}
	}

	// Icons from the class path, loaded once; a missing one is the blank icon.
	public static final class IconCache {
		private final Map<String, BufferedIcon> icons = new HashMap<>();

		public synchronized BufferedIcon getIcon(String location) {
			// The method lock makes each location load at most once even with concurrent callers;
			// whatever loadResource returns, the fallback included, is cached.
			return icons.computeIfAbsent(location, key -> ImageLoader.loadResource(key, BufferedIcon.fromImage(null)));
		}
	}

	public static final class Images {
		public ImageIcon getIcon(String location) {
			// Nothing is cached here: every call loads again and builds a new blank fallback icon.
			return ImageLoader.loadImageIcon(location, new ImageIcon(BufferedIcon.fromImage(null).getImage()));
		}
	}
}
