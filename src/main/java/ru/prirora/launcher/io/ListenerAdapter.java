package ru.prirora.launcher.io;

/**
 * A listener that gives a result and can end the walk that feeds it.
 */
public abstract class ListenerAdapter extends Listener<Object> {

	private boolean stopped = false;

	public void stop() {
		stopped = true;
	}

	public boolean isStopped() {
		return stopped;
	}

	public abstract Object getResult();
}
