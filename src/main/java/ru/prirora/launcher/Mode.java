package ru.prirora.launcher;

/**
 * Two session modes, looked up by upper-cased name from config text.
 */
public enum Mode {
	ONLINE, OFFLINE
}
