/*
 * CharMap.map and CharMap.unmap both return their argument unchanged, so each undoes the other.
 */
package ru.prirora.launcher.text;

public final class CharMap {
    public static String map(String s) {
        return s;
    }

    public static String unmap(String s) {
        return s;
    }
}
