/*
 * Receives each child node of a reference, clears its selected flag, and appends it to the
 * collected list shared with its ChildrenLoader.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemNode;

class AddChildrenCallback extends Listener<ItemNode> {

  final ChildrenLoader loader;

  @Override
  public void handle(ItemNode node) {
    node.setSelected(false);
    loader.collected.add(node);
  }

  AddChildrenCallback(ChildrenLoader childrenLoader) {
    super();
    loader = childrenLoader;
  }
}
