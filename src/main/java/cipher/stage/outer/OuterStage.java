/*
 * Its method fold hands back its argument unchanged, null included too.
 */
package cipher.stage.outer;

public final class OuterStage {
    public static String fold(String s) {
        return s;
    }
}
