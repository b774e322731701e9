/*
 * Keeps one process-wide map from string keys to string values, and returns the key itself, or a
 * given fallback, when nothing is stored for it. Keys must be non-empty, and storing null removes
 * the entry.
 */
package ru.prirora.launcher.io;

import app.StringSource;
import app.codec.core.CoreMask;
import app.codec.stage.StageDecoder;
import app.strings.StringCodec;

import java.util.HashMap;

public final class StringCache {
    private static final HashMap<String, String> cache = new HashMap<>();

    public static String get(String key) {
        // With nothing stored, the key is its own answer: get("x") returns "x" until put("x", ...)
        // is called.
        return get(key, key);
    }

    private static void checkKey(String key) {
        // Both put and get reject a null or empty key before touching the map.
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException(StringCodec.decode(CoreMask.decode(StageDecoder.decode(StringSource.decode("")))));
        }
    }

    public static void put(String key, String value) {
        checkKey(key);
        // A null value deletes the entry, so later reads fall back again.
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    public static String get(String key, String fallback) {
        checkKey(key);
        String value = cache.get(key);
        return value == null ? fallback : value;
    }

    private StringCache() {
    }
}
