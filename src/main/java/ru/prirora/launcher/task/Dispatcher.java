package ru.prirora.launcher.task;

/**
 * Runs its worker on a thread of its own and then tells its listener, if it has one.
 */
public class Dispatcher implements TaskSession {

	private final TaskListener listener;
	private Worker worker;

	public Dispatcher(TaskListener listener) {
		this.listener = listener;
	}

	public void setWorker(Worker worker) {
		this.worker = worker;
	}

	@Override
	public Worker getWorker() {
		return worker;
	}

	public void start() {
		Thread thread = new Thread(() -> {
			worker.run();
			if (listener != null) {
				listener.handle(this);
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
