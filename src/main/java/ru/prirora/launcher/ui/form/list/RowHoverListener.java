/*
 * Tracks the row under the mouse for a RowHoverRenderer and flips a row's checked state when the
 * mouse is pressed on it.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

class RowHoverListener extends MouseAdapter {
  final RowHoverRenderer owner;

  RowHoverListener(RowHoverRenderer renderer) {
    super();
    owner = renderer;
  }

  /**
   * An unchanged index returns early. Otherwise only the old and the new hovered cells are
   * repainted, not the whole list, and -1 means no row is hovered.
   */
  private void setHoverIndex(int row) {
    if(owner.hoverIndex == row)
      return;
    if(owner.hoverIndex != -1)
      owner.list.repaint(owner.list.getCellBounds(owner.hoverIndex, owner.hoverIndex));
    owner.hoverIndex = row;
    if(owner.hoverIndex != -1)
      owner.list.repaint(owner.list.getCellBounds(owner.hoverIndex, owner.hoverIndex));
  }

  @Override
  public void mouseExited(MouseEvent e) {
    setHoverIndex(-1);
  }

  @Override
  public void mouseMoved(MouseEvent e) {
    // locationToIndex returns the nearest row, so the mouse hovers the last row even when it is
    // below it.
    setHoverIndex(((JList) e.getSource()).locationToIndex(new Point(e.getX(), e.getY())));
  }

  @Override
  public void mousePressed(MouseEvent e) {
    JList list = (JList) e.getSource();
    int row = list.locationToIndex(e.getPoint());
    // locationToIndex gives -1 only for an empty list; disabled rows, such as the header, are
    // never toggled.
    if (row == -1)
      return;
    ListItem item = (ListItem) list.getModel().getElementAt(row);
    if (!item.isEnabled())
      return;
    item.setChecked(!item.isChecked());
    list.repaint(list.getCellBounds(row, row));
  }

}
