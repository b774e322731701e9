/*
 * Forwards a released Enter key from the styled field's text input to its owning form, which runs
 * submit().
 */
package ru.prirora.launcher.ui.form;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyListener extends KeyAdapter {
  final StyledTextField styledField;

  EnterKeyListener(StyledTextField field) {
    super();
    styledField = field;
  }

  @Override
  public void keyReleased(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
      styledField.owner.submit();
  }
}
