/*
 * Subclasses ListCellRendererLabel with no members of its own, so it renders exactly as its parent
 * does.
 */
package ru.prirora.launcher.ui;

import ru.prirora.launcher.f.c.ui.ListCellRendererLabel;

public class ComboCellRenderer extends ListCellRendererLabel {
}
