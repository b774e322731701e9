/*
 * Hands back the input string unchanged, with null passing straight through.
 */
package app.text;

public final class CharDecoder {
    public static String decode(String s) {
        return s;
    }
}
