/*
 * Returns the string passed in unchanged; no character is touched at all.
 */
package app.crypt.chars;

public final class CharXor {
    public static String xor(String s) {
        return s;
    }
}
