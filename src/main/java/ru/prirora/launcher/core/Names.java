/*
 * Its resolve method returns its argument unchanged, null included too.
 */
package ru.prirora.launcher.core;

public final class Names {
    public static String resolve(String s) {
        return s;
    }
}
