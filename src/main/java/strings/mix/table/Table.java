/*
 * index, lookup and map each return the string they are given, unchanged.
 */
package strings.mix.table;

public final class Table {
    public static String index(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }

    public static String map(String s) {
        return s;
    }
}
