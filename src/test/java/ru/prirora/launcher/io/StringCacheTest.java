/*
 * Checks StringCache storage, its fallbacks and its rejection of empty or null keys.
 */
package ru.prirora.launcher.io;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringCacheTest {

    @Test
    void putGetFallbackRemoveAndKeyCheck() {
        assertEquals("sc.k", StringCache.get("sc.k")); // the key is its own fallback
        StringCache.put("sc.k", "v");
        assertEquals("v", StringCache.get("sc.k", "fb"));
        // Storing null makes later reads return the fallback.
        StringCache.put("sc.k", null);
        assertEquals("fb", StringCache.get("sc.k", "fb"));
        // Empty and null keys throw on both get and put.
        assertThrows(IllegalArgumentException.class, () -> StringCache.get(""));
        assertThrows(IllegalArgumentException.class, () -> StringCache.get(null, "x"));
        assertThrows(IllegalArgumentException.class, () -> StringCache.put("", "x"));
        assertThrows(IllegalArgumentException.class, () -> StringCache.put(null, "x"));
    }
}
