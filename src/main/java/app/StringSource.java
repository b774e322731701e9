/*
 * The single method returns its argument unchanged, including a null argument.
 */
package app;

public final class StringSource {
    public static String decode(String s) {
        return s;
    }
}
