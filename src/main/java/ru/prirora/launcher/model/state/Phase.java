package ru.prirora.launcher.model.state;

/**
 * What a condition does to an entry; a later constant is stronger.
 */
public enum Phase {
	NONE, DISABLED, HIDDEN
}
