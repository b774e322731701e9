/*
 * Labels.resolve hands back its argument unchanged, null included.
 */
package ru.prirora.launcher.model;

public final class Labels {
    public static String resolve(String s) {
        return s;
    }
}
