/*
 * When run, passes the session worker's result to addItems on the ItemLoader reached through the
 * callback's owner.
 */
package ru.prirora.launcher.ui.form.list;

import ru.prirora.launcher.task.TaskSession;

class RunOnUiTask implements Runnable {

  final TaskSession session;
  final ProgressCallback callback;

  @Override
  public void run() {
    callback.owner.addItems(session.getWorker().getResult());
  }

  RunOnUiTask(ProgressCallback progressCallback, TaskSession session) {
    super();
    callback = progressCallback;
    this.session = session;
  }
}
