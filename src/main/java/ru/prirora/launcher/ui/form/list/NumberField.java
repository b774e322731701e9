package ru.prirora.launcher.ui.form.list;

import java.util.regex.Pattern;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ru.prirora.launcher.io.Session;
import ru.prirora.launcher.ui.HintField;
import ru.prirora.launcher.util.DefaultValues;

/**
 * A text field and a spinner: the first number typed sets the spinner, up to the session's maximum.
 */
public class NumberField extends JPanel {

  static final Pattern DIGITS = Pattern.compile("\\d+");
  // Set while the field's text is being turned into the spinner's value.
  static boolean updating;

  final HintField inputPanel = new HintField(6);
  final JSpinner spinner = new JSpinner(new SpinnerNumberModel(DefaultValues.getDefault(), 0,
      Math.max(DefaultValues.getDefault(), Session.getInstance().getMaxValue()), 1));

  public NumberField() {
    add(inputPanel);
    add(spinner);
    inputPanel.getTextField().getDocument().addDocumentListener(new NumberFieldListener(this));
    spinner.addChangeListener(e -> {
      if (!updating)
        inputPanel.getTextField().setText(String.valueOf(spinner.getValue()));
    });
  }
}
