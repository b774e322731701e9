/*
 * Its method seed returns the string it receives unchanged, null included.
 */
package cipher.format.base;

public final class BaseFormat {
    public static String seed(String s) {
        return s;
    }
}
