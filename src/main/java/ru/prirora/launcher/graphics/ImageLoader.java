/*
 * Loads images from the classpath or the file system and wraps them as icons. On any failure it
 * returns a fallback that the caller supplies, instead of throwing. Both loadFromFile and
 * loadResource pass through readImage, which turns a missing stream or an unreadable format into
 * an IOException that the loaders catch. Three static string helpers apply the same reversible XOR
 * scheme, each with its own pair of keys.
 */
package ru.prirora.launcher.graphics;

import app.KeyDecoder;
import app.strings.StringDecoder;
import app.text.CharDecoder;
import app.text.MaskDecoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageLoader {

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleThird(String input) {
		// The loop starts at the last index, so the last char always gets tailKey. For length 3,
		// indices 2 and 0 get tailKey and index 1 gets otherKey. XOR undoes itself, so passing the
		// result through again gives back the input.
		int length = input.length();
		char[] result = new char[length];
		int otherKey = 4 << 4 ^ 5 << 1;
		int tailKey = (2 ^ 5) << 3 ^ 3;
		int index = length - 1;
		while (index >= 0) {
			result[index] = (char) (input.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			result[index] = (char) (input.charAt(index) ^ otherKey);
			index--;
		}
		return new String(result);
	}

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleSecond(String input) {
		// Same alternation with a different key pair. An empty input skips the loop and returns an
		// empty string.
		int length = input.length();
		char[] result = new char[length];
		int otherKey = (2 ^ 5) << 4 ^ 1 << 1;
		int tailKey = (2 ^ 5) << 3;
		int index = length - 1;
		while (index >= 0) {
			result[index] = (char) (input.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			result[index] = (char) (input.charAt(index) ^ otherKey);
			index--;
		}
		return new String(result);
	}

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleFirst(String input) {
		// Same loop with its own keys. A null input throws NullPointerException at length().
		int length = input.length();
		char[] result = new char[length];
		int otherKey = (3 ^ 5) << 4 ^ 5 << 1;
		int tailKey = 3 << 3 ^ (3 ^ 5);
		int index = length - 1;
		while (index >= 0) {
			result[index] = (char) (input.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			result[index] = (char) (input.charAt(index) ^ otherKey);
			index--;
		}
		return new String(result);
	}

	public static ImageIcon loadImageIcon(String resourceLocation, ImageIcon fallback) {
		URL url;
		// The assignment inside the condition only runs when the path is non-null. A path the
		// class loader cannot find also returns the fallback.
		return resourceLocation == null || (url = ImageLoader.class.getClassLoader().getResource(resourceLocation)) == null ? fallback : new ImageIcon(url);
	}

	public static BufferedIcon loadFromFile(File file, BufferedIcon fallback) {
		// A missing path or a directory goes straight to the fallback without opening a stream.
		if (file != null && file.exists() && file.isFile()) {
			try (FileInputStream inputStream = new FileInputStream(file)) {
				// try-with-resources closes the stream whether decoding succeeds or throws.
				return BufferedIcon.fromImage(readImage(inputStream));
			} catch (IOException exception) {
				// fall back to the given icon
			}
		}
		return fallback;
	}

	public static BufferedIcon loadResource(String resourceLocation, BufferedIcon fallback) {
		if (resourceLocation != null) {
			// getResourceAsStream gives null for an unknown path. try-with-resources accepts a
			// null resource, and readImage then throws, so the fallback is returned.
			try (InputStream inputStream = ImageLoader.class.getClassLoader().getResourceAsStream(resourceLocation)) {
				return BufferedIcon.fromImage(readImage(inputStream));
			} catch (IOException ignored) {
				// fall back to the given icon
			}
		}
		return fallback;
	}

	private static BufferedImage readImage(InputStream input) throws IOException {
		// ImageIO.read throws IllegalArgumentException on null input, and the loaders do not catch
		// that. Turning a null stream into an IOException here keeps it inside their catch.
		if (input == null) {
			throw new IOException(StringDecoder.decode(KeyDecoder.decode(CharDecoder.decode(MaskDecoder.decode("")))));
		}
		BufferedImage image = ImageIO.read(input);
		// ImageIO.read returns null rather than throwing when no registered reader accepts the
		// data.
		if (image == null) {
			throw new IOException("No image reader for this format");
		}
		return image;
	}
}
