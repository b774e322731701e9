/*
 * Its unmask method hands back the input string unchanged, null included.
 */
package ru.prirora.launcher.core.text;

public final class Unmasker {
    public static String unmask(String s) {
        return s;
    }
}
