/*
 * Immutable rectangle with a fixed flag, built by fromSource from a Measurable's metrics and an
 * Anchor. It also holds three static string helpers that share one backward XOR routine, each with
 * its own constants.
 */
package ru.prirora.launcher.layout;

import ru.prirora.launcher.ui.Anchor;

public class Box {

	// --- PROPERTIES

	private final int left;
	private final int top;

	private final int width;
	private final int height;

	private final boolean fixed;

	// --- MEMBERS

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isFixed() {
		return fixed;
	}

	// --- CONSTRUCTOR

	private Box(int left, int top, int width, int height, boolean fixed) {
		super();

		this.left = left;
		this.top = top;

		this.width = width;
		this.height = height;

		this.fixed = fixed;
	}

	// Characters are decoded from the end, alternating between two keys
	public static String unscrambleKey(String text) {
		int spare = 3 << 3 ^ 5;
		int length = text.length();
		char[] characters = new char[length];

		int key = 1 << 1 ^ 4 << 4;

		// Walks backward in steps of two: the character at the current index is XORed with the
		// first constant, and the one before it with key. For length 5, indices 4, 2 and 0 take
		// the first constant and indices 3 and 1 take key. The output has the same length as the
		// input.
		for (int index = length - 1; index >= 0;) {
			characters[index] = (char) (text.charAt(index) ^ (3 ^ 5) << 3);
			index--;

			if (index >= 0) {
				characters[index] = (char) (text.charAt(index) ^ key);
				index--;
			}
		}

		return new String(characters);
	}

	/**
	 * Same backward two-key routine as unscrambleKey, with its own pair of constants.
	 */
	public static String unscrambleName(String text) {
		int spare = (3 ^ 5) << 4 ^ 3 << 1;
		int length = text.length();
		char[] characters = new char[length];

		int key = (2 ^ 5) << 3 ^ (3 ^ 5);

		for (int index = length - 1; index >= 0;) {
			characters[index] = (char) (text.charAt(index) ^ 4 << 3 ^ 4);
			index--;

			if (index >= 0) {
				characters[index] = (char) (text.charAt(index) ^ key);
				index--;
			}
		}

		return new String(characters);
	}

	/**
	 * Same routine again, with a third pair of constants.
	 */
	public static String unscrambleText(String text) {
		int spare = (2 ^ 5) << 4 ^ 3;
		int length = text.length();
		char[] characters = new char[length];

		int key = (2 ^ 5) << 4;

		for (int index = length - 1; index >= 0;) {
			characters[index] = (char) (text.charAt(index) ^ (2 ^ 5) << 3 ^ 4);
			index--;

			if (index >= 0) {
				characters[index] = (char) (text.charAt(index) ^ key);
				index--;
			}
		}

		return new String(characters);
	}

	// --- STATE

	public static Box fromSource(Measurable source, Anchor anchor) {
		int top = 0;
		int left = 0;
		int height = source.getHeight();
		int width = source.getWidth();

		// Each anchor sets its offsets from spacing and height, and some replace width or height
		// with spacing; with spacing 4 and height 10, START gives left 18 and top 4 and keeps the
		// source size.
		switch (anchor) {
		case START:
			left = source.getSpacing() + source.getHeight() + source.getSpacing();
			top = source.getSpacing();
			break;
		case END:
			left = source.getSpacing();
			width = source.getSpacing();
			break;
		case TOP:
			left = source.getSpacing() + source.getHeight();
			width = source.getSpacing();
			break;
		case BOTTOM:
			top = source.getSpacing();
			height = source.getSpacing();
			break;
		case CENTER:
			top = source.getSpacing();
			left = source.getSpacing() + source.getHeight();
			height = source.getSpacing();
			break;
		case FILL:
			left = source.getSpacing();
			top = source.getSpacing();
			break;
		// Unlisted anchors keep zero offsets and the source size.
		default:
			break;
		}

		// Baseline is added to every left offset and padding to every top offset, so FILL with
		// spacing 4, baseline 2 and padding 1 gives left 6 and top 5.
		return new Box(left + source.getBaseline(), top + source.getPadding(), width, height, source.isFixed());
	}

}
