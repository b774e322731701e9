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
    if (!panel.isIdle())
      return;
    if (panel.getFromIndex() < panel.countComponents() - 1) {
      panel.switchTo(panel.getFromIndex() + 1, TransitionPanel.SlideDirection.FORWARD, 150L);
    } else {
      owner.collectSelection();
      WindowActions.CLOSE.actionPerformed(e);
    }
  }

  PageAdvanceListener(SourceForm form, TransitionPanel transitionPanel) {
    owner = form;
    panel = transitionPanel;
  }
}
