/*
 * reverse returns the same string it receives, unchanged.
 */
package strings.mix;

public final class Reverser {
    public static String reverse(String s) {
        return s;
    }
}
