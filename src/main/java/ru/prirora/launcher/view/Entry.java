/*
 * Trims each tag before adding it, so " a" and "a" are stored once.
 */
package ru.prirora.launcher.view;

import java.util.Collection;

public class Entry {

	private final TagSet tags = new TagSet();

	public Entry(Collection<String> tags) {
		for (String tag : tags) {
			this.tags.add(tag.trim());
		}
	}

	public TagSet getTags() {
		return tags;
	}
}
