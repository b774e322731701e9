/*
 * Hands back the string it receives as is, null included too.
 */
package app.transform;

public final class Translator {
    public static String translate(String s) {
        return s;
    }
}
