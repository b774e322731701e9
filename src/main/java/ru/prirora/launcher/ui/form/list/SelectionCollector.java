/*
 * Visits every reference of a BaseItem's target and clears the selection on each one that is
 * visible, selected and resolved with a node phase other than NONE. It remembers whether any was
 * cleared.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.io.ListenerAdapter;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.content.ItemRef;
import ru.prirora.launcher.model.state.Phase;

class SelectionCollector extends ListenerAdapter {

  final SourceForm owner;

  /**
   * Once set, this stays true, so across several items it reports whether any of them had a
   * qualifying reference.
   */
  private boolean selected = false;

  public void handle(BaseItem item) {
    item.getTarget().visitRefs(new Listener<ItemRef>() {
      @Override
      public void handle(ItemRef ref) {
        if (ref.isHidden() || !ref.isSelected() || !ref.isResolved() || ref.getNode().getPhase() == Phase.NONE)
          return;
        ref.setSelected(false);
        selected = true;
      }
    });
  }

  @Override
  public Object getResult() {
    return isSelected();
  }

  /**
   * The untyped entry point casts its argument, so a value that is not a BaseItem throws
   * ClassCastException.
   */
  @Override
  public void handle(Object value) {
    handle((BaseItem) value);
  }

  SelectionCollector(SourceForm form) {
    super();
    owner = form;
  }

  public Boolean isSelected() {
    return selected;
  }
}
