/*
 * The single method returns the received string unchanged, null included.
 */
package app.strings;

public final class Transcoder {
    public static String transcode(String s) {
        return s;
    }
}
