/*
 * Hands back the string passed in, exactly as received, null included.
 */
package app;

public final class Scrambler {
    public static String unscramble(String s) {
        return s;
    }
}
