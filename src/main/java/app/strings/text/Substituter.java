/*
 * Returns the argument as received; no part of it is substituted.
 */
package app.strings.text;

public final class Substituter {
    public static String substitute(String s) {
        return s;
    }
}
