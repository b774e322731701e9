package ru.prirora.launcher.settings;

import java.util.ArrayList;
import java.util.List;

import ru.prirora.launcher.Parser;

/**
 * A node of the settings tree: a name, an optional value and named children.
 */
public abstract class ConfigNode {

	public static final Parser<String> STRING_PARSER = new Parser<String>() {
		@Override
		public String parse(ConfigStore store, ConfigNode node) {
			return node.value;
		}
	};

	// Name of the child that holds a rule group's precedence type.
	public static final String KEY_TYPE = "TYPE";

	// A node with no value and no children; putting it under a key clears that key.
	public static final ConfigNode EMPTY = new ConfigNode() {};

	// Folder that relative settings paths resolve against.
	public static final String DEFAULT = ".";

	private String name;
	private String value;
	private ConfigNode parent;
	private final List<ConfigNode> children = new ArrayList<>();

	public String getName() {
		return name;
	}

	public ConfigNode getChild(String name) {
		for (ConfigNode child : children) {
			if (child.name.equals(name)) {
				return child;
			}
		}
		return null;
	}

	public boolean hasChild(String name) {
		return getChild(name) != null;
	}

	public ConfigNode getOrCreateChild(String name) {
		ConfigNode child = getChild(name);
		if (child == null) {
			child = new ConfigNode() {};
			child.name = name;
			child.parent = this;
			children.add(child);
		}
		return child;
	}

	public int getChildCount() {
		return children.size();
	}

	public ConfigNode childAt(int index) {
		return children.get(index);
	}

	public ConfigNode getParent() {
		return parent;
	}

	public void removeChild(ConfigNode child) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	public void setValue(String value) {
		this.value = value;
	}

	public <T> T getValue(ConfigStore store, Parser<T> parser) {
		return parser.parse(store, this);
	}

	public String getString(ConfigStore store, String key) {
		ConfigNode child = getChild(key);
		return child == null ? null : child.getValue(store, STRING_PARSER);
	}

	public void clear() {
		value = null;
		for (ConfigNode child : children) {
			child.parent = null;
		}
		children.clear();
	}

	// Takes the other node's value and merges in copies of its children.
	public void copyFrom(ConfigNode source) {
		value = source.value;
		for (ConfigNode child : source.children) {
			getOrCreateChild(child.name).copyFrom(child);
		}
	}

	private KeyPath path() {
		return parent == null ? KeyPath.empty() : parent.path().append(name);
	}

	// One "key=value" line for this node and each node below it that has a value.
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (value != null) {
			builder.append(path().join()).append('=').append(value);
		}
		for (ConfigNode child : children) {
			String text = child.toString();
			if (!text.isEmpty()) {
				if (builder.length() > 0) {
					builder.append('\n');
				}
				builder.append(text);
			}
		}
		return builder.toString();
	}
}
