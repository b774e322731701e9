package ru.prirora.launcher.task.display;

public final class StatusView {

	private StatusView() {
	}

	/**
	 * The overlay layers of the main window: the level each fades to while shown or hidden, and how
	 * fast (level per second).
	 */
	public enum Layer {
		FOCUS(1f, 0f, 4f), BASE(1f, 0.6f, 2f), SHADE(0f, 0.5f, 2f);

		private final float visible;
		private final float hidden;
		private final float speed;

		Layer(float visible, float hidden, float speed) {
			this.visible = visible;
			this.hidden = hidden;
			this.speed = speed;
		}

		public float visibleValue() {
			return visible;
		}

		public float hiddenValue() {
			return hidden;
		}

		public float speed() {
			return speed;
		}
	}
}
