/*
 * On any action, has the SourceForm collect its selection first and then closes the window through
 * the shared close action.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.ui.action.WindowActions;

class ResetListener implements ActionListener {

  final SourceForm owner;

  ResetListener(SourceForm form) {
    owner = form;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    owner.collectSelection();
    WindowActions.closeAction.actionPerformed(e);
  }
}
