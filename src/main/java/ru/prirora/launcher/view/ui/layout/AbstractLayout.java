/*
 * Abstract BaseLayout subtype whose static decode returns its input unchanged.
 */
package ru.prirora.launcher.view.ui.layout;

import ru.prirora.launcher.ui.layout.BaseLayout;

public abstract class AbstractLayout extends BaseLayout {

    public static String decode(String s) {
        return s;
    }
}
