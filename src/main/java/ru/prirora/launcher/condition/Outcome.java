/*
 * Pairs a Phase with the condition that produced it, for composites to compare and callers to
 * inspect.
 */
package ru.prirora.launcher.condition;

import ru.prirora.launcher.model.state.Phase;

public class Outcome {

	private final static Outcome EMPTY = new Outcome(Phase.NONE, null);

	// --- FACTORY

	public static Outcome of(Phase kind, Condition rule) {
		// Every NONE result collapses to the one shared empty instance, whose rule is null, so
		// getRule is only meaningful for other kinds.
		if (kind == Phase.NONE) {
			return empty();
		}

		return new Outcome(kind, rule);
	}

	// --- PROPERTIES

	private final Phase kind;
	private final Condition rule;

	// --- MEMBERS

	public Condition getRule() {
		return rule;
	}

	public Phase getKind() {
		return kind;
	}

	// --- CONSTRUCTOR

	private Outcome(Phase kind, Condition rule) {
		this.kind = kind;
		this.rule = rule;
	}

	// --- SINGLETON

	public static Outcome empty() {
		return EMPTY;
	}

}
