package ru.prirora.launcher.task;

public interface TaskListener {

	// Called on the worker's thread once the worker has run.
	void handle(TaskSession session);

}
