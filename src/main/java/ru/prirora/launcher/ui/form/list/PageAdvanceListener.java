/*
 * Drives a next button over a TransitionPanel's pages: it slides to the following page, and on the
 * last page it collects the selection and closes the window.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.ui.TransitionPanel;
import ru.prirora.launcher.ui.action.WindowActions;

class PageAdvanceListener implements ActionListener {
  final TransitionPanel panel;
  final SourceForm owner;

  @Override
  public void actionPerformed(ActionEvent e) {
    // Clicks that arrive while a transition is still running are ignored.
    if (!panel.isIdle())
      return;
    // With 3 pages, index 0 or 1 slides left to the next page with a duration of 150; index 2
    // finishes the form instead.
    if (panel.getFromIndex() < panel.getPageCount() - 1) {
      panel.switchTo(panel.getFromIndex() + 1, TransitionPanel.SlideDirection.LEFT, 150L);
    } else {
      owner.collectSelection();
      WindowActions.closeAction.actionPerformed(e);
    }
  }

  PageAdvanceListener(SourceForm form, TransitionPanel transitionPanel) {
    owner = form;
    panel = transitionPanel;
  }
}
