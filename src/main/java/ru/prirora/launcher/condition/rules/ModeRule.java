/*
 * Matches when the session's current mode is the configured mode, compared by identity, so a null
 * mode matches only a null session mode.
 */
package ru.prirora.launcher.condition.rules;

import ru.prirora.launcher.Mode;
import ru.prirora.launcher.io.Session;
import ru.prirora.launcher.condition.TypedCondition;

public class ModeRule extends TypedCondition {

	private final Mode mode;

	// --- MEMBERS

	public Mode getMode() {
		return mode;
	}

	public ModeRule(Mode mode) {
		this.mode = mode;
	}

	// --- TypedCondition CLASS

	@Override
	protected boolean matches() {
		return Session.getInstance().getMode() == getMode();
	}

}
