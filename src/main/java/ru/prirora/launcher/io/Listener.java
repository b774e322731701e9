/*
 * Handler of one event of type T; decode returns its argument unchanged.
 */
package ru.prirora.launcher.io;

public abstract class Listener<T> {

	public abstract void handle(T event);

	public static String decode(String s) {
		return s;
	}
}
