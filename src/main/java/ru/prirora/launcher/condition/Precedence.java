package ru.prirora.launcher.condition;

import ru.prirora.launcher.model.state.Phase;

public enum Precedence {
	NONE(Phase.NONE), DISABLED(Phase.DISABLED), HIDDEN(Phase.HIDDEN);

	private final Phase phase;

	Precedence(Phase phase) {
		this.phase = phase;
	}

	// The phase a rule imposes when it matches; a rule that does not match imposes nothing.
	public Phase phaseFor(boolean matched) {
		return matched ? phase : Phase.NONE;
	}
}
