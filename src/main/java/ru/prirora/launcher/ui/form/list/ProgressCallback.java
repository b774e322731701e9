/*
 * Wraps each task session event in a RunOnUiTask and passes it to Desktop.runLater, which leads to
 * the ItemLoader adding the worker's result.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.task.TaskListener;
import ru.prirora.launcher.task.TaskSession;
import ru.prirora.launcher.util2.Desktop;

class ProgressCallback implements TaskListener {

  final ItemLoader owner;

  ProgressCallback(ItemLoader loader) {
    owner = loader;
  }

  @Override
  public void handle(final TaskSession event) {
    Desktop.runLater(new RunOnUiTask(this, event));
  }
}
