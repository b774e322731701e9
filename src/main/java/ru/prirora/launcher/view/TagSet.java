/*
 * A HashSet of strings under its own type name, adding nothing.
 */
package ru.prirora.launcher.view;

import java.util.HashSet;

public class TagSet extends HashSet<String> {
}
