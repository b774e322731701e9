/*
 * Declares one read operation that maps any Object key to a value of type V.
 */
package ru.prirora.launcher.f.c.binding;

public interface Lookup<V> {

	V get(Object key);

}
