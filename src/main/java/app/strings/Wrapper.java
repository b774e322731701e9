/*
 * Returns the string it is passed as is, null included, unchanged.
 */
package app.strings;

public final class Wrapper {
    public static String unwrap(String s) {
        return s;
    }
}
