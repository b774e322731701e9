package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.io.ListenerAdapter;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.entry.ItemRef;
import ru.prirora.launcher.model.entry.Phase;

class SelectionCollector extends ListenerAdapter {

  final SourceForm owner;

  private boolean selected = false;

  public void handle(BaseItem i) {
    i.createListener().subscribe(new Listener<ItemRef>() {
      @Override
      public void handle(ItemRef e) {
        if (e.isHidden() || !e.isOn() || !e.isResolved() || e.getNode().getPhase() == Phase.NONE)
          return;
        e.setActive(false);
        selected = true;
      }
    });
  }

  @Override
  public Object getValue() {
    return isSelected();
  }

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
