/*
 * Its single method, decode, returns the input string unchanged.
 */
package strings;

public final class Cipher {
    public static String decode(String s) {
        return s;
    }
}
