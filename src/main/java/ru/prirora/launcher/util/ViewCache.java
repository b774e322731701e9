/*
 * create has the item build its view once and keeps that view in a final field.
 */
package ru.prirora.launcher.util;

import ru.prirora.launcher.model.BaseItem;
import ru.prirora.launcher.model.ItemView;

/**
 * Holds the view an item built.
 */
public final class ViewCache {

	private final ItemView view;

	private ViewCache(ItemView view) {
		this.view = view;
	}

	public static ViewCache create(BaseItem item) {
		return new ViewCache(item.buildView());
	}
}
