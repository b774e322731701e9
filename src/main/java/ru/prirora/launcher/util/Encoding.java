/*
 * Its decode returns the string it is given, unchanged.
 */
package ru.prirora.launcher.util;

public final class Encoding {
    public static String decode(String s) {
        return s;
    }
}
