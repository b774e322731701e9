/*
 * Opens a JavaFX directory chooser and passes the chosen location, adjusted to end in the target
 * folder's name, to a FolderPicker.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javafx.stage.DirectoryChooser;

import ru.prirora.launcher.ui.widget.FileDialogs;

class ChooseDirectoryListener implements ActionListener {
  final FolderPicker picker;
  final File current;
  final File target;

  @Override
  public void actionPerformed(ActionEvent e) {
    DirectoryChooser chooser = new DirectoryChooser();
    // The chooser starts in the current folder when FolderPicker.resolve returns one, and
    // otherwise in the target folder; if neither resolves, the chooser keeps its own default.
    File initialDirectory = FolderPicker.resolve(current);
    if (initialDirectory == null)
      initialDirectory = FolderPicker.resolve(target);
    if (initialDirectory != null)
      chooser.setInitialDirectory(initialDirectory);
    File folder = FileDialogs.showDirectoryDialog(chooser);
    // Cancelling (null) or choosing the current folder again does nothing. Otherwise the target's
    // name is appended unless the chosen folder already has that name: picking /games for a target
    // named data gives /games/data.
    if (folder != null && !current.equals(folder)) {
      if (!target.getName().equals(folder.getName()))
        folder = new File(folder, target.getName());
      picker.setFolder(folder);
    }
  }

  ChooseDirectoryListener(FolderPicker folderPicker, File currentFolder, File targetFolder) {
    super();
    picker = folderPicker;
    current = currentFolder;
    target = targetFolder;
  }
}
