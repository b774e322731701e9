/*
 * Matches when the current screen's level is at least the configured minimum; with a minimum of 3,
 * level 3 matches and level 2 does not.
 */
package ru.prirora.launcher.condition.rules;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.condition.TypedCondition;

public class MinLevelRule extends TypedCondition {

	private final int minLevel;

	// --- TypedCondition CLASS

	@Override
	protected boolean matches() {
		return Launcher.getGame().getScreen().getLevel() >= getMinLevel();
	}

	public int getMinLevel() {
		return minLevel;
	}

	public MinLevelRule(int minLevel) {
		this.minLevel = minLevel;
	}

}
