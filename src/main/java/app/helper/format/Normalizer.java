/*
 * The one method returns the string it receives unchanged, null included.
 */
package app.helper.format;

public final class Normalizer {
    public static String normalize(String s) {
        return s;
    }
}
