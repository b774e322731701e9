/*
 * Subclasses ImageComponentUI and declares nothing beyond what it inherits.
 */
package ru.prirora.launcher.view.ui.plaf;

import ru.prirora.launcher.f.c.ui.ImageComponentUI;

public class ViewComponentUI extends ImageComponentUI {
}
