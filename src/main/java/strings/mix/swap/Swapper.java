/*
 * swap returns its argument unchanged, null included.
 */
package strings.mix.swap;

public final class Swapper {
    public static String swap(String s) {
        return s;
    }
}
