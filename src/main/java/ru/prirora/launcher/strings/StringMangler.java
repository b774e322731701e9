/*
 * StringMangler.mangle returns its argument unchanged; no character of it is altered.
 */
package ru.prirora.launcher.strings;

public final class StringMangler {
    public static String mangle(String s) {
        return s;
    }
}
