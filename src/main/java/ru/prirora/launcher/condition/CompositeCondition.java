/*
 * Groups child conditions and reports the highest-ranked outcome among them, ranked by Phase
 * ordinal. getKind has no cached value and calls evaluate, so every child is evaluated again on
 * each call.
 */
package ru.prirora.launcher.condition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.prirora.launcher.model.state.Phase;

public class CompositeCondition extends Condition implements Iterable<Condition> {

	// --- PROPERTIES

	private final List<Condition> children;

	// --- MEMBERS

	public CompositeCondition add(Condition child) {
		if (child != null) {
			children.add(child);
		}
		return this;
	}

	public CompositeCondition remove(Condition child) {
		if (child != null) {
			children.remove(child);
		}
		return this;
	}

	public int size() {
		return children.size();
	}

	// --- Condition CLASS

	@Override
	public Phase getKind() {
		return evaluate().getKind();
	}

	@Override
	public Iterator<Condition> iterator() {
		return children.iterator();
	}

	@Override
	public Outcome evaluate() {
		Outcome result = Outcome.empty();
		for (Condition child : this) {
			Outcome x = child.evaluate();
			// Strict greater-than keeps the first child that reaches the highest ordinal. With no
			// children, or none ranked above Phase.NONE, the shared empty outcome is returned.
			if (x.getKind().ordinal() > result.getKind().ordinal()) {
				result = x;
			}
		}
		return result;
	}

	// --- CONSTRUCTOR

	public CompositeCondition() {
		children = new ArrayList<Condition>();
	}

}
