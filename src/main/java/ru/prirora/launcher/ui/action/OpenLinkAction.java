/*
 * Action listener that opens one URL through the launcher's Desktop utility each time the action
 * fires. The URL is set once in the constructor and never changes. The class also holds three
 * static XOR string helpers of the same reversible, end-first, two-key form used in the graphics
 * package.
 */
package ru.prirora.launcher.ui.action;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.util2.Desktop;

public class OpenLinkAction implements ActionListener {

	public OpenLinkAction(String url) {
		// The URL is not checked here. A null or malformed value is passed to Desktop.open as it
		// is.
		this.url = url;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Every event uses the same stored URL, whatever the event's source.
		Desktop.open(this.url);
	}

	public String getUrl() {
		return this.url;
	}

	private final String url;

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleThird(String input) {
		// For a two-char input, index 1 gets tailKey and index 0 gets otherKey. The output always
		// has the same length as the input.
		int size = input.length();
		char[] outputArray = new char[size];
		int otherKey = (2 ^ 5) << 3 ^ 3;
		int tailKey = 4 << 3 ^ 2;
		int index = size - 1;
		while (index >= 0) {
			outputArray[index] = (char) (input.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			outputArray[index] = (char) (input.charAt(index) ^ otherKey);
			index--;
		}
		return new String(outputArray);
	}

	// XOR-decodes the string from its end, alternating between two keys
	static public String unscrambleSecond(String inputStr) {
		// Same alternation with a different key pair. A null input throws NullPointerException.
		int length = inputStr.length();
		char[] resultArray = new char[length];
		int otherKey = (3 ^ 5) << 4 ^ 5 << 1;
		int tailKey = 2 << 3 ^ 2;
		int index = length - 1;
		while (index >= 0) {
			resultArray[index] = (char) (inputStr.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			resultArray[index] = (char) (inputStr.charAt(index) ^ otherKey);
			index--;
		}
		return new String(resultArray);
	}

	// XOR-decodes the string from its end, alternating between two keys
	public static String unscrambleFirst(String inputString) {
		// Same scheme again with its own keys. Running the output through once more restores the
		// input.
		int length = inputString.length();
		char[] scrambledChars = new char[length];
		int otherKey = 5 << 4 ^ (2 ^ 5) << 1;
		int tailKey = (3 ^ 5) << 3 ^ 5;
		int index = length - 1;
		while (index >= 0) {
			scrambledChars[index] = (char) (inputString.charAt(index) ^ tailKey);
			index--;
			if (index < 0) {
				break;
			}
			scrambledChars[index] = (char) (inputString.charAt(index) ^ otherKey);
			index--;
		}
		return new String(scrambledChars);
	}

}
