/*
 * TaskException.translate hands back the given string as it is, null included.
 */
package ru.prirora.launcher.task;

public final class TaskException {
    public static String translate(String s) {
        return s;
    }
}
