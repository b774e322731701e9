/*
 * Base for leaf rules: each subclass answers matches, and the assigned Precedence turns that
 * boolean into a Phase, which evaluate wraps with this rule as its source.
 */
package ru.prirora.launcher.condition;

import ru.prirora.launcher.Parser;
import ru.prirora.launcher.model.state.Phase;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigStore;

public abstract class TypedCondition extends Condition {

	public static final Parser<TypedCondition> RULE_PARSER = new TypedConditionParser();

	// --- SINGLETON

	public static final Parser<Precedence> TYPE_PARSER = new Parser<Precedence>() {
		@Override
		public Precedence parse(ConfigStore store, ConfigNode node) {
			// The name is compared ignoring case, so "Foo" and "FOO" select the same constant; a
			// missing or unmatched value gives NONE rather than an error.
			String string = node.getString(store, ConfigNode.KEY_TYPE);
			if (string != null) {
				for (Precedence t : Precedence.values()) {
					if (t.name().equalsIgnoreCase(string)) {
						return t;
					}
				}
			}
			return Precedence.NONE;
		}
	};

	// --- PROPERTIES

	private Precedence type;

	// --- MEMBERS

	public void setType(Precedence type) {
		// Null is ignored so that type is never null, which getKind depends on when it calls
		// phaseFor.
		if (type != null) {
			this.type = type;
		}
	}

	public Precedence getType() {
		return type;
	}

	// --- Condition CLASS

	@Override
	public Phase getKind() {
		return getType().phaseFor(matches());
	}

	@Override
	public Outcome evaluate() {
		return Outcome.of(getKind(), this);
	}

	protected abstract boolean matches();

	// --- CONSTRUCTOR

	public TypedCondition() {
		type = Precedence.NONE;
	}
}
