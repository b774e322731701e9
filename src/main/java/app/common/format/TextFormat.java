/*
 * The only method hands its argument back unchanged, null included too.
 */
package app.common.format;

public final class TextFormat {
    public static String apply(String s) {
        return s;
    }
}
