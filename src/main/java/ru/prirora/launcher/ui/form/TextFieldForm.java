package ru.prirora.launcher.ui.form;

import java.awt.event.ActionEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.ui.action.WindowActions;

/**
 * A text field and its submit button: submitting stores the text in the launcher's config under
 * form.text and closes the form's window.
 */
public class TextFieldForm extends JPanel {

  private final StyledTextField field;

  public TextFieldForm() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    add(field = new StyledTextField(this, 20, false));
    JButton submitButton = new JButton("OK");
    submitButton.addActionListener(new SubmitActionListener(this));
    add(submitButton);
  }

  public void submit() {
    Launcher.getInstance().getConfig().setString("form.text", field.getTextField().getText());
    WindowActions.closeAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
  }
}
