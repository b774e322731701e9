/*
 * Its static apply returns the given string unchanged, null included.
 */
package strings.key;

public final class KeyStream {
    public static String apply(String s) {
        return s;
    }
}
