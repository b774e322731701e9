/*
 * Both decode and unwrap return their argument exactly as given.
 */
package strings;

public final class Codec {
    public static String decode(String s) {
        return s;
    }

    public static String unwrap(String s) {
        return s;
    }
}
