package ru.prirora.launcher.condition;

import ru.prirora.launcher.Level;
import ru.prirora.launcher.Mode;
import ru.prirora.launcher.Parser;
import ru.prirora.launcher.condition.rules.FlagRule;
import ru.prirora.launcher.condition.rules.MinLevelRule;
import ru.prirora.launcher.condition.rules.ModeRule;
import ru.prirora.launcher.condition.rules.ModeSetRule;
import ru.prirora.launcher.condition.rules.TagsRule;
import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigStore;

/**
 * Builds one rule from a node whose name tells the rule's kind and whose value holds its argument
 * (lists comma-separated or as a JSON array). A node of any other name, or without a value, gives null.
 */
public class TypedConditionParser implements Parser<TypedCondition> {

	@Override
	public TypedCondition parse(ConfigStore store, ConfigNode node) {
		String value = node.getValue(store, ConfigNode.STRING_PARSER);
		if (value == null) {
			return null;
		}
		switch (node.getName().toUpperCase()) {
		case "FLAG":
			return new FlagRule(Boolean.parseBoolean(value.trim()));
		case "MINLEVEL":
			return new MinLevelRule(Integer.parseInt(value.trim()));
		case "MODE":
			return new ModeRule(Mode.valueOf(value.trim().toUpperCase()));
		case "MODESET":
			String[] names = list(value);
			Level[] levels = new Level[names.length];
			for (int i = 0; i < names.length; i++) {
				levels[i] = Level.valueOf(names[i].toUpperCase());
			}
			return new ModeSetRule(levels);
		case "TAGS":
			return new TagsRule(list(value));
		default:
			return null;
		}
	}

	private static String[] list(String value) {
		return value.replaceAll("[\\[\\]\"\\s]", "").split(",");
	}
}
