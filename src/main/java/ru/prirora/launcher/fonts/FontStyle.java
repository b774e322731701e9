package ru.prirora.launcher.fonts;

import java.awt.Font;

/**
 * Named styles holding AWT style constants; INPUT equals REGULAR (plain), and PRIMARY equals BOLD.
 */
public enum FontStyle {
    REGULAR(Font.PLAIN), BOLD(Font.BOLD), INPUT(Font.PLAIN), PRIMARY(Font.BOLD);

    private final int style;

    FontStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
