/*
 * Returns its input string unchanged; a null argument comes back null.
 */
package app.strings.codec;

public final class Unmasker {
    public static String unmask(String s) {
        return s;
    }
}
