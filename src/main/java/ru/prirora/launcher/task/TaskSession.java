/*
 * Lets a task listener reach the worker that has just run; Dispatcher passes itself as this
 * session.
 */
package ru.prirora.launcher.task;

public interface TaskSession {

	Worker getWorker();

}
