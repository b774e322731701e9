/*
 * Opens the target file, as resolved by FolderPicker, through Desktop.open; when resolve returns
 * null, nothing happens.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import ru.prirora.launcher.util2.Desktop;

class OpenFileListener implements ActionListener {
  final FolderPicker picker;
  final File target;

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    File file;
    if ((file = FolderPicker.resolve(target)) != null)
      Desktop.open(file);
  }

  OpenFileListener(FolderPicker folderPicker, File file) {
    picker = folderPicker;
    target = file;
  }
}
