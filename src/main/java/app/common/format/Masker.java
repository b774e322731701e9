/*
 * Returns the string it is handed unchanged; null input yields null.
 */
package app.common.format;

public final class Masker {
    public static String unmask(String s) {
        return s;
    }
}
