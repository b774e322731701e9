/*
 * Holds one component of an item. Its id, key and required and hidden flags are fixed, while its
 * selection can be changed. It keeps its nodes in the order they were added, and it may resolve to
 * one node.
 */
package ru.prirora.launcher.model.content;

import java.util.ArrayList;
import java.util.List;

import ru.prirora.launcher.io.Listener;

/**
 * A component of an item: selectable unless required, with the nodes it brings and the node it
 * resolves to.
 */
public class ItemRef {

	private final String id;
	private final String key;
	private final boolean required;
	private final boolean hidden;
	private boolean selected;
	private ItemNode node;
	private final List<ItemNode> nodes = new ArrayList<>();

	public ItemRef(String id, String key, boolean required, boolean hidden) {
		this.id = id;
		this.key = key;
		this.required = required;
		this.hidden = hidden;
	}

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public boolean isRequired() {
		return required;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * True once resolve has been given a non-null node; resolving to null makes it false again.
	 */
	public boolean isResolved() {
		return node != null;
	}

	public ItemNode getNode() {
		return node;
	}

	public void resolve(ItemNode node) {
		this.node = node;
	}

	public ItemRef addNode(ItemNode node) {
		nodes.add(node);
		return this;
	}

	/**
	 * Walks the nodes in insertion order through ItemBase.walk, which stops early when a stoppable
	 * listener asks. It returns the same listener so its result can be read.
	 */
	public <L extends Listener<? super ItemNode>> L forEachNode(L listener) {
		return ItemBase.walk(nodes, listener);
	}
}
