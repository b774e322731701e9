package ru.prirora.launcher.task;

/**
 * Work that a {@link Dispatcher} runs off the UI thread; its result is read once it has run.
 */
public interface Worker extends Runnable {

	Object getResult();

}
