package ru.prirora.launcher;

/**
 * Three levels, looked up elsewhere by upper-cased name from config text.
 */
public enum Level {
	LOW, MEDIUM, HIGH
}
