/*
 * Both methods, D and k_5, return their argument unchanged, null included.
 */
package app.strings;

public final class aa {
    public static String D(String s) {
        return s;
    }

    public static String k_5(String s) {
        return s;
    }
}
