/*
 * Writes entries from a source of some type into a ConfigStore, filling a given store or creating
 * a new one. One instance reads key=value lines. The other walks a JSON tree and stores each
 * non-object value under the path made from its object keys. Both return the store they wrote to,
 * so passing the same base to several parses layers their entries.
 */
package ru.prirora.launcher.settings;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Map;

public abstract class ConfigParser<T> {
    public static final ConfigParser<Collection<String>> PROPERTIES_PARSER = new ConfigParser<Collection<String>>() {
        @Override
        public ConfigStore parse(Collection<String> source, ConfigStore base) {
            // A null base starts a new empty store. Otherwise entries are added to the given store
            // or overwrite its existing ones.
            if (base == null) {
                base = new ConfigStore();
            }
            for (String line : source) {
                String[] parts;
                // Skips empty lines and '#' comments
                if (line.isEmpty() || line.charAt(0) == '#'
                        || (parts = Iterables.toArray(splitter.split(line), String.class)) == null || parts.length <= 0) {
                    continue;
                }
                base.setString(parts[0], parts.length > 1 ? parts[1] : null);
            }
            return base;
        }

        // Splits a line into key and value at the first '='
        private final Splitter splitter = Splitter.on('=').limit(2);
    };

    public static final ConfigParser<JsonElement> JSON_PARSER = new ConfigParser<JsonElement>() {
        @Override
        public ConfigStore parse(JsonElement source, ConfigStore base) {
            if (base == null) {
                base = new ConfigStore();
            }
            // Starts from the empty path, so a top-level primitive or array is never stored,
            // because the isEmpty check below skips it.
            put(base, KeyPath.empty(), source);
            return base;
        }

        private void put(ConfigStore store, KeyPath path, JsonElement element) {
            // JSON nulls are skipped and leave any value already in the store untouched.
            if (element == null || element.isJsonNull()) {
                return;
            }
            if (element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    // append upper-cases each key, so keys differing only in case land on the same
                    // node and the later one wins. An empty key makes append throw
                    // IllegalArgumentException.
                    put(store, path.append(entry.getKey()), entry.getValue());
                }
            } else if (!path.isEmpty()) {
                // Primitives are stored as their text. Arrays are stored as JSON text, so [1,2]
                // becomes "[1,2]".
                store.setValue(path, element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
        }
    };

    public abstract ConfigStore parse(T source, ConfigStore base);
}
