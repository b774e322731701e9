/*
 * Matches when the current screen's entry carries every configured tag.
 */
package ru.prirora.launcher.condition.rules;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.view.Entry;
import ru.prirora.launcher.view.TagSet;
import ru.prirora.launcher.condition.TypedCondition;

public class TagsRule extends TypedCondition {

	private final String[] tags;

	// --- MEMBERS

	public String[] getTags() {
		return tags;
	}

	public TagsRule(String[] tags) {
		this.tags = tags;
	}

	// --- TypedCondition CLASS

	@Override
	protected boolean matches() {
		// No tags, or no entry on the screen, both give true, so the rule fails only for an entry
		// missing a tag; tags {a, b} against entry tags {a} return false.
		if (tags != null && tags.length > 0) {
			Entry entry = Launcher.getGame().getScreen().getEntry();
			if (entry != null) {
				TagSet entryTags = entry.getTags();
				for (String tag : getTags()) {
					if (!entryTags.contains(tag)) {
						return false;
					}
				}
			}
		}

		return true;
	}

}
