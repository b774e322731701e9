package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ru.prirora.launcher.Launcher;

/**
 * The game folder (config key folder): Choose picks another, keeping the folder's name; Open shows it.
 */
public class FolderPicker extends JPanel {

  private final JTextField field = new JTextField(24);
  private final JButton choose = new JButton("Choose");
  private final JButton open = new JButton("Open");

  public FolderPicker() {
    field.setEditable(false);
    add(field);
    add(choose);
    add(open);
    setFolder(new File(Launcher.getInstance().getConfig().getString("folder", "game")));
  }

  // The file itself or, when it does not exist, its nearest existing parent; null when there is none.
  static File resolve(File file) {
    for (File f = file == null ? null : file.getAbsoluteFile(); f != null; f = f.getParentFile())
      if (f.exists())
        return f;
    return null;
  }

  public void setFolder(File folder) {
    Launcher.getInstance().getConfig().setString("folder", folder.getPath());
    field.setText(folder.getPath());
    for (ActionListener l : choose.getActionListeners())
      choose.removeActionListener(l);
    for (ActionListener l : open.getActionListeners())
      open.removeActionListener(l);
    choose.addActionListener(new ChooseDirectoryListener(this, folder, folder));
    open.addActionListener(new OpenFileListener(this, folder));
  }
}
