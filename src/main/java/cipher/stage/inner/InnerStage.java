/*
 * Its method expand returns the input unchanged; nothing is added.
 */
package cipher.stage.inner;

public final class InnerStage {
    public static String expand(String s) {
        return s;
    }
}
