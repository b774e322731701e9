/*
 * Returns the argument unchanged; character order stays exactly as given.
 */
package app.transform;

public final class Permuter {
    public static String permute(String s) {
        return s;
    }
}
