/*
 * Turns one config node, read against its store, into a value of type T.
 */
package ru.prirora.launcher;

import ru.prirora.launcher.settings.ConfigNode;
import ru.prirora.launcher.settings.ConfigStore;

public interface Parser<T> {

	T parse(ConfigStore store, ConfigNode node);

}
