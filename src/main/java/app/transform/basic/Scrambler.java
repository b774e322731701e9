/*
 * Returns its input unchanged; a null argument is returned as null.
 */
package app.transform.basic;

public final class Scrambler {
    public static String unscramble(String s) {
        return s;
    }
}
