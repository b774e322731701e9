/*
 * One format, holding AWT's TrueType font-type constant, read back through getType.
 */
package ru.prirora.launcher.fonts;

import java.awt.Font;

public enum FontFormat {
    STANDARD(Font.TRUETYPE_FONT);

    private final int type;

    FontFormat(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
