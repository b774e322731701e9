package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.entry.ItemNode;
import ru.prirora.launcher.model.entry.ItemRef;
import ru.prirora.launcher.ui.action.WindowActions;

class ApplyChangesListener implements ActionListener {

  final ItemSelectionForm owner;

  ApplyChangesListener(ItemSelectionForm form) {
    owner = form;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    boolean updated = false;
    for (ListItem item : owner.list.getItems()) {
      ItemRef ref;
      if (item.getSource() == null || item.isChecked() == (ref = item.getSource()).isOn()) continue;
      ref.setActive(item.isChecked());
      ref.forEachChild(new Listener<ItemNode>() {
        @Override
        public void handle(ItemNode e) {
          e.setActive(false);
        }
      });
      updated = true;
    }

    if (updated)
      owner.getPanel().getBinding().refresh();
    WindowActions.CLOSE.actionPerformed(e);
  }
}
