/*
 * ModelHelper.a returns its argument as given, with no change, null included.
 */
package ru.prirora.launcher.model;

public final class ModelHelper {
    public static String a(String s) {
        return s;
    }
}
