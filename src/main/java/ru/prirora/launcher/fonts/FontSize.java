/*
 * Named sizes; getSize gives each constant's number, e.g. HEADING gives 20.
 */
package ru.prirora.launcher.fonts;

public enum FontSize {
    MEDIUM(14), LARGE(18), INPUT(16), HEADING(20), BODY(13);

    private final int size;

    FontSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
