/*
 * Returns its input unchanged; the output is the very same string.
 */
package app.helper;

public final class Expander {
    public static String expand(String s) {
        return s;
    }
}
