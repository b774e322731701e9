package ru.prirora.launcher.ui.form.list;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import ru.prirora.launcher.model.BaseItem;

/**
 * The refs of an item to tick: Apply keeps the changes, Open folder shows the item's folder.
 */
public class ItemSelectionForm extends JPanel {

  final ItemListPanel list;
  private final BaseItem item;

  public ItemSelectionForm(BaseItem item) {
    super(new BorderLayout());
    this.item = item;
    add(list = new ItemListPanel(item), BorderLayout.CENTER);
    JPanel buttons = new JPanel();
    JButton apply = new JButton("Apply");
    apply.addActionListener(new ApplyChangesListener(this));
    buttons.add(apply);
    JButton open = new JButton("Open folder");
    open.addActionListener(new OpenFolderListener(this));
    buttons.add(open);
    add(buttons, BorderLayout.SOUTH);
  }

  public BaseItem getPanel() {
    return item;
  }
}
