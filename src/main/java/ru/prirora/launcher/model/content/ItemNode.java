package ru.prirora.launcher.model.content;

import ru.prirora.launcher.condition.Condition;
import ru.prirora.launcher.model.state.Phase;

/**
 * A part of an item (a file of a given type and version) that can be selected; a condition decides
 * its phase.
 */
public class ItemNode {

	private final String id;
	private final String name;
	private final int type;
	private final String version;
	private boolean selected;
	private Condition condition;

	public ItemNode(String id, String name, int type, String version) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.version = version;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setCondition(Condition condition) {
		this.condition = condition;
	}

	public Phase getPhase() {
		return condition == null ? Phase.NONE : condition.evaluate().getKind();
	}
}
