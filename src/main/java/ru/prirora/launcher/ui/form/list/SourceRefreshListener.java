/*
 * For each BaseItem, re-applies its current binding by passing it back to setBinding with false as
 * the second argument.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.BaseItem;

class SourceRefreshListener extends Listener<BaseItem> {

  final SourceForm owner;

  SourceRefreshListener(SourceForm form) {
    super();
    owner = form;
  }

  @Override
  public void handle(BaseItem item) {
    item.setBinding(item.getBinding(), false);
  }
}
