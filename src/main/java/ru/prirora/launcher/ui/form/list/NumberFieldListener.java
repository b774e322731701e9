/*
 * Keeps a NumberField's spinner in step with its text field by re-parsing the whole text on every
 * document change.
 */
package ru.prirora.launcher.ui.form.list;

import java.util.regex.Matcher;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ru.prirora.launcher.io.Session;
import ru.prirora.launcher.util.DefaultValues;

class NumberFieldListener implements DocumentListener {
  final NumberField owner;

  NumberFieldListener(NumberField field) {
    owner = field;
  }

  private void updateSpinner() {
    String text = owner.inputPanel.getTextField().getText();
    Matcher m = NumberField.DIGITS.matcher(text);
    // The shared static flag is true only while this method is setting the spinner from the text.
    NumberField.updating = true;
    // The first match of NumberField.DIGITS is parsed and capped at the session maximum; for
    // example, 9999 with a maximum of 4096 gives 4096. With no match the default is kept. A match
    // that parseInt rejects, such as one too large for int, gives the maximum.
    int value = DefaultValues.getDefault();
    try {
      if (m.find())
        value = Math.min(Session.getInstance().getMaxValue(), Integer.parseInt(m.group()));
    } catch (Exception e) {
      value = Session.getInstance().getMaxValue();
    }
    owner.spinner.setValue(value);
    NumberField.updating = false;
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    updateSpinner();
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    updateSpinner();
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    updateSpinner();
  }
}
