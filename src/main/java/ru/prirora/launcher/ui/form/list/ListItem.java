/*
 * Row model for the checkable list: a display name, checked and enabled flags, and an optional
 * ItemRef that links the row to the reference it edits.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.model.content.ItemRef;
import ru.prirora.launcher.model.state.Phase;

class ListItem {
  private final String name;
  private boolean checked = false;
  private boolean enabled = true;
  private ItemRef source;

  public ItemRef getSource() {
    return source;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public static ListItem create(String name, boolean checked) {
    return new ListItem(name, checked);
  }

  /**
   * An unresolved reference counts as Phase.NONE and gets a normal row. HIDDEN returns null, so
   * the caller drops the row, and DISABLED gives a row that cannot be toggled. The row starts
   * checked when the reference is selected.
   */
  public static ListItem fromSource(ItemRef source) {
    Phase phase = source.isResolved() ? source.getNode().getPhase() : Phase.NONE;
    if (phase == Phase.HIDDEN) return null;
    ListItem item = create(source.getKey(), source.isSelected());
    if (phase == Phase.DISABLED) item.setEnabled(false);
    item.setSource(source);
    return item;
  }

  public boolean isChecked() {
    return checked;
  }

  public boolean isEnabled() {
    return enabled;
  }

  private ListItem(String name, boolean checked) {
    super();
    this.name = name;
    this.checked = checked;
  }

  /**
   * Rows built only through create, such as the list header, have no source.
   */
  public boolean hasSource() {
    if(source != null) return true;
    return false;
  }

  public String getName() {
    return name;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public void setSource(ItemRef source) {
    this.source = source;
  }

}
