/*
 * Walks item references and, for each one that is selected or hidden, adds all of its nodes,
 * deselected, to a list shared with AddChildrenCallback.
 */
package ru.prirora.launcher.ui.form.list;

import java.util.List;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemRef;

class ChildrenLoader extends Listener<ItemRef> {

  final ItemLoader owner;
  final List collected;


  @Override
  public void handle(ItemRef ref) {
    if (ref.isSelected() || ref.isHidden())
      ref.forEachNode(new AddChildrenCallback(this));
  }

  ChildrenLoader(ItemLoader loader, List list) {
    super();
    owner = loader;
    collected = list;
  }
}
