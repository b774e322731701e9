/*
 * Keeps one string key, fixed when an instance is constructed.
 */
package ru.prirora.launcher.util;

public class TextKey {

	private final String key;

	public TextKey(String key) {
		this.key = key;
	}
}
