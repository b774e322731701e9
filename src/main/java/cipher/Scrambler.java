/*
 * Returns the argument unchanged; no characters are rearranged or replaced here.
 */
package cipher;

public final class Scrambler {
    public static String scramble(String s) {
        return s;
    }
}
