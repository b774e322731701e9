/*
 * strip returns its input as passed, removing nothing.
 */
package strings.pad;

public final class Padding {
    public static String strip(String s) {
        return s;
    }
}
