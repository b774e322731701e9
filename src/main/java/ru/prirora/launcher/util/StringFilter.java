/*
 * Predicate over strings: accepts returns true for text the filter lets through.
 */
package ru.prirora.launcher.util;

public interface StringFilter {

    public boolean accepts(String text);
}
