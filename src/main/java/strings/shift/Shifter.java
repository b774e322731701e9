/*
 * shift returns its argument exactly as it was given.
 */
package strings.shift;

public final class Shifter {
    public static String shift(String s) {
        return s;
    }
}
