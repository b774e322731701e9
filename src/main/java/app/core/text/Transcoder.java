/*
 * Gives back its input unchanged; a null argument is returned as null.
 */
package app.core.text;

public final class Transcoder {
    public static String transcode(String s) {
        return s;
    }
}
