/*
 * g.b returns the string it is given, unchanged, null included.
 */
package ru.prirora.launcher.p;

public final class g {
    public static String b(String s) {
        return s;
    }
}
