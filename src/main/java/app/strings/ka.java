/*
 * Its one method, a, returns the string it is given unchanged.
 */
package app.strings;

public final class ka {
    public static String a(String s) {
        return s;
    }
}
