/*
 * Gives back the string it is handed unchanged, null included too.
 */
package app.text.codec;

public final class LineShifter {
    public static String unshift(String s) {
        return s;
    }
}
