/*
 * Crops icons by pixel rectangle, by corner coordinates or by fractions of their size. Every form
 * ends in crop, which wraps a sub-image in a new BufferedIcon. The class also has three XOR string
 * helpers that use the same end-first, two-key alternation as ImageLoader.
 */
package ru.prirora.launcher.graphics;

import java.awt.Rectangle;

public class ImageUtils {

	public static BufferedIcon crop(BufferedIcon input, Rectangle rect) {
		if (input != null) {
			// getSubimage shares pixels with the source image, so drawing into the result changes
			// the original. A rectangle outside the image throws RasterFormatException. A null
			// rect returns the input icon itself.
			return rect == null ? input : new BufferedIcon(input.getImage().getSubimage(rect.x, rect.y, rect.width, rect.height));
		}
		return null;
	}

	public static BufferedIcon cropBounds(BufferedIcon input, int startX, int startY, int endX, int endY) {
		// The end coordinates are exclusive: (10, 20, 50, 60) gives a 40x40 rectangle at (10, 20).
		// An end before its start gives a negative size, and getSubimage throws.
		return crop(input, new Rectangle(startX, startY, endX - startX, endY - startY));
	}

	public static BufferedIcon scale(BufferedIcon input, float scaleStartX, float scaleStartY, float scaleEndX, float scaleEndY) {
		// Each fraction is multiplied by the current size and rounded. For a 200x100 icon, (0,
		// 0.5, 0.5, 1) crops x from 0 to 100 and y from 50 to 100. A null icon gives the 1x1
		// placeholder here, while crop returns null for it.
		return input == null ? BufferedIcon.fromImage(null) :
				cropBounds(input, Math.round(input.getWidth() * scaleStartX), Math.round(input.getHeight() * scaleStartY), Math.round(input.getWidth() * scaleEndX), Math.round(input.getHeight() * scaleEndY));
	}

	public static String unpack(String s) {
		return s;
	}

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleSecond(String input) {
		// For odd-length input the first char is XORed with tailKey; for even-length input it is
		// XORed with otherKey.
		int length = input.length();
		char[] result = new char[length];
		int otherKey = (3 ^ 5) << 4;
		int tailKey = 1 << 3 ^ 2;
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
	public static String unscrambleThird(String input) {
		// The result always has the same length as the input. Each char depends only on its own
		// position counted from the end.
		int length = input.length();
		char[] result = new char[length];
		int otherKey = 1 << 3;
		int tailKey = 4 << 4 ^ (2 ^ 5) << 1;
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
		// Same scheme with its own key pair. Applying it twice gives back the original string.
		int length = input.length();
		char[] result = new char[length];
		int otherKey = (2 ^ 5) << 3 ^ 2;
		int tailKey = 4 << 4 ^ 5 << 1;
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
}
