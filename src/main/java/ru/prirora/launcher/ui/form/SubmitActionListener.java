/*
 * Turns any ActionEvent, such as a button click, into a call to the owning TextFieldForm's submit
 * method.
 */
package ru.prirora.launcher.ui.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitActionListener implements ActionListener {

  final TextFieldForm owner;

  SubmitActionListener(TextFieldForm form) {
    owner = form;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    owner.submit();
  }

}
