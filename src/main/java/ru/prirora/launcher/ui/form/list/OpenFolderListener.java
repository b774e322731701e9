/*
 * Opens, through Desktop.open, a folder resolved from the panel's settings under a fixed key, with
 * ConfigNode.DEFAULT as the second argument.
 */
package ru.prirora.launcher.ui.form.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import app.data.Unpacker;
import app.helper.Expander;
import app.helper.format.Normalizer;
import app.strings.Transcoder;

import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.util2.Desktop;

class OpenFolderListener implements ActionListener {

  final ItemSelectionForm owner;

  OpenFolderListener(ItemSelectionForm form) {
    owner = form;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // mkdirs runs before the folder is opened so that it exists first. Its result is ignored, and
    // it has no effect when the folder is already there.
    File parent;
    (parent = owner.getPanel().getSettings().resolveFile(Transcoder.transcode(Expander.expand(Unpacker.unpack(Normalizer.normalize("")))), ConfigNode.DEFAULT)).mkdirs();
    Desktop.open(parent);
  }
}
