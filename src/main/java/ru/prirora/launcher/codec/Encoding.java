/*
 * Its decode method returns the given string unchanged, null included.
 */
package ru.prirora.launcher.codec;

public final class Encoding {
    public static String decode(String s) {
        return s;
    }
}
