/*
 * Matches when the current screen's active state equals the configured flag, so a flag of false
 * matches an inactive screen.
 */
package ru.prirora.launcher.condition.rules;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.condition.TypedCondition;

public class FlagRule extends TypedCondition {

	private final boolean flag;

	// --- MEMBERS

	public boolean getFlag() {
		return flag;
	}

	public FlagRule(boolean flag) {
		this.flag = flag;
	}

	// --- TypedCondition CLASS

	@Override
	public boolean matches() {
		return Launcher.getGame().getScreen().isActive() == getFlag();
	}

}
