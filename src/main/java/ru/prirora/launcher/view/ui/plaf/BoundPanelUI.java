/*
 * Subclasses ImagePanelUI without adding or overriding any member.
 */
package ru.prirora.launcher.view.ui.plaf;

import ru.prirora.launcher.f.c.ui.ImagePanelUI;

public class BoundPanelUI extends ImagePanelUI {
}
