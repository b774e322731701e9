/*
 * Its only method gives back its argument unchanged, null included too.
 */
package app.strings;

public final class StringMask {
    public static String unmask(String s) {
        return s;
    }
}
