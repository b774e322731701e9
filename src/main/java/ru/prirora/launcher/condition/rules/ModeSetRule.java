/*
 * Matches when the session's current level is one of the configured levels, compared by identity.
 */
package ru.prirora.launcher.condition.rules;

import ru.prirora.launcher.Level;
import ru.prirora.launcher.io.Session;
import ru.prirora.launcher.condition.TypedCondition;

public class ModeSetRule extends TypedCondition {

	private final Level[] modes;

	// --- TypedCondition CLASS

	@Override
	protected boolean matches() {
		// A null or empty array never matches, unlike TagsRule, where an empty tag list counts as
		// a match.
		if (modes != null && modes.length > 0) {
			Enum<?> mode = Session.getInstance().getLevel();
			for (Level s : modes) {
				if (mode == s) {
					return true;
				}
			}
		}

		return false;
	}

	// --- MEMBERS

	public Level[] getModes() {
		return modes;
	}

	public ModeSetRule(Level[] modes) {
		this.modes = modes;
	}

}
