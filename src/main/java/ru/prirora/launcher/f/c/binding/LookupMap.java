/*
 * HashMap's inherited get(Object) already satisfies Lookup.get, so the class needs no body of its
 * own.
 */
package ru.prirora.launcher.f.c.binding;

import java.util.HashMap;

public class LookupMap<V> extends HashMap<Object, V> implements Lookup<V> {

}
