/*
 * Writes the checkbox states of an ItemSelectionForm's list back to the item references, then
 * closes the window.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;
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
      // Header rows have no source and are skipped, as are rows whose checkbox already matches the
      // reference, so only real changes are written.
      if (item.getSource() == null || item.isChecked() == (ref = item.getSource()).isSelected()) continue;
      ref.setSelected(item.isChecked());
      // Once a reference's selection changes, each of its nodes is deselected.
      ref.forEachNode(new Listener<ItemNode>() {
        @Override
        public void handle(ItemNode node) {
          node.setSelected(false);
        }
      });
      updated = true;
    }

    // The panel binding is refreshed only if at least one reference changed, but the window closes
    // in either case.
    if (updated)
      owner.getPanel().getBinding().refresh();
    WindowActions.closeAction.actionPerformed(e);
  }
}
