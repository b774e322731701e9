/*
 * One check box paints every row, filled from each ListItem's name, checked and enabled flags. A
 * RowHoverListener is registered on the list for both clicks and moves.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws a list item as a check box, the row under the mouse highlighted.
 */
class RowHoverRenderer extends JCheckBox implements ListCellRenderer<ListItem> {

  final ItemListPanel panel;
  final JList list;
  /**
   * -1 matches no row, so nothing is highlighted until this changes.
   */
  int hoverIndex = -1;

  RowHoverRenderer(ItemListPanel panel, JList list) {
    this.panel = panel;
    this.list = list;
    RowHoverListener listener = new RowHoverListener(this);
    list.addMouseListener(listener);
    list.addMouseMotionListener(listener);
  }

  @Override
  public Component getListCellRendererComponent(JList<? extends ListItem> list, ListItem item, int index,
      boolean isSelected, boolean cellHasFocus) {
    setText(item.getName());
    setSelected(item.isChecked());
    setEnabled(item.isEnabled());
    // Other rows stay non-opaque so the list's background shows through; the list's own selection
    // state is not drawn.
    setOpaque(index == hoverIndex);
    setBackground(index == hoverIndex ? list.getSelectionBackground() : new Color(0, 0, 0, 0));
    return this;
  }
}
