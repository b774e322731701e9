/*
 * Its single method returns the argument unchanged, null passing straight through.
 */
package app.crypt.stream;

public final class StreamDecoder {
    public static String decode(String s) {
        return s;
    }
}
