/*
 * The constructor reads the path under items.file, falling back to items.json, and starts a
 * Dispatcher with a LoadWorker that calls ConfigItem.load on it. Meanwhile rows, the model the
 * JList shows, stays empty. addItems fills rows from a result shaped like the worker's, which is
 * either a List of BaseItem or any other object.
 */
package ru.prirora.launcher.ui.form.list;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.ConfigItem;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.task.Dispatcher;
import ru.prirora.launcher.task.Worker;

/**
 * Loads the items file (config key items.file) off the UI thread and lists each item with the nodes
 * of its selected or hidden refs, which loading deselects.
 */
public class ItemLoader extends JPanel {

  private final DefaultListModel<String> rows = new DefaultListModel<>();

  public ItemLoader() {
    add(new JScrollPane(new JList<>(rows)));
    Dispatcher dispatcher = new Dispatcher(new ProgressCallback(this));
    dispatcher.setWorker(new LoadWorker(new File(Launcher.getInstance().getConfig().getString("items.file", "items.json"))));
    dispatcher.start();
  }

  /**
   * Anything but a List, including the exception LoadWorker keeps on failure, becomes one row
   * through String.valueOf; a null result gives the row null.
   */
  public void addItems(Object result) {
    if (!(result instanceof List)) {
      rows.addElement(String.valueOf(result));
      return;
    }
    for (Object item : (List<?>) result) {
      // Each element must be a BaseItem, or this cast throws ClassCastException.
      BaseItem baseItem = (BaseItem) item;
      rows.addElement(baseItem.getSettings().getTitle());
      List<ItemNode> children = new ArrayList<>();
      // ChildrenLoader fills children while the target's refs are visited; each node then becomes
      // a row of two spaces, its name, a space and its version, under the item's title.
      baseItem.getTarget().visitRefs(new ChildrenLoader(this, children));
      for (ItemNode node : children)
        rows.addElement("  " + node.getName() + " " + node.getVersion());
    }
  }

  private static final class LoadWorker implements Worker {
    private final File file;
    private Object result;

    LoadWorker(File file) {
      this.file = file;
    }

    @Override
    public void run() {
      // A failed load is caught here, so it arrives as its exception through getResult rather than
      // escaping run.
      try {
        result = ConfigItem.load(file);
      } catch (Exception e) {
        result = e;
      }
    }

    @Override
    public Object getResult() {
      return result;
    }
  }
}
