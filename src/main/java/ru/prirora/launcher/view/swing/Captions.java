/*
 * resolve gives back the same string it receives, unaltered.
 */
package ru.prirora.launcher.view.swing;

public final class Captions {
    public static String resolve(String s) {
        return s;
    }
}
