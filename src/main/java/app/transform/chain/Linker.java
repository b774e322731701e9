/*
 * Returns the argument exactly as received, with no joining or splitting.
 */
package app.transform.chain;

public final class Linker {
    public static String link(String s) {
        return s;
    }
}
