/*
 * Passes its input string straight back, unchanged, with null passing through.
 */
package app.keys;

public final class KeyMapper {
    public static String map(String s) {
        return s;
    }
}
