/*
 * Escapes.unescape returns its input as it is, without touching any escape.
 */
package ru.prirora.launcher.text.format;

public final class Escapes {
    public static String unescape(String s) {
        return s;
    }
}
