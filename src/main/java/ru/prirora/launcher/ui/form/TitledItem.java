/*
 * A LabeledEntry whose label text is read from the string cache under a fixed resolved key; the
 * caller's key is passed through as the second argument.
 */
package ru.prirora.launcher.ui.form;

import app.CharTable;
import app.strings.Wrapper;

import ru.prirora.launcher.io.StringCache;
import ru.prirora.launcher.model.Labels;
import ru.prirora.launcher.ui.widget.LabeledEntry;
import ru.prirora.launcher.util.Encoding;

public class TitledItem extends LabeledEntry {

  public TitledItem(String key) {
    super(StringCache.get(Labels.resolve(Wrapper.unwrap(CharTable.toText(Encoding.decode(""))))), key);
  }

}
