/*
 * Each of the three methods returns the string it is given, unchanged.
 */
package ru.prirora.launcher.io.text;

public final class Messages {
    public static String get(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }

    public static String resolve(String s) {
        return s;
    }
}
