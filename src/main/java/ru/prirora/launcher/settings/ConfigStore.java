/*
 * Holds configuration as a tree of ConfigNode objects under one root, addressed by KeyPath, with
 * String overloads parsed through KeyPath.parse. Reads use findNode, which walks existing children
 * and returns null at the first missing segment. Writes use getNode, which creates any missing
 * nodes on the way. Typed reads hand a Parser to the node found and fall back to a default when
 * the node is absent or yields null. Static helpers rebuild strings by XOR with two alternating
 * keys.
 */
package ru.prirora.launcher.settings;

import ru.prirora.launcher.Parser;

public class ConfigStore {
    /**
     * The store keeps this one root for its whole life. clear() empties it rather than replacing
     * it.
     */
    private final ConfigNode root = new ConfigNode() {};

    public void setValue(KeyPath path, String value) {
        ConfigNode configNode;
        // getNode creates missing nodes, so setting a value on a new path builds the whole chain.
        // Only a null path yields no node.
        if ((configNode = this.getNode(path)) != null)
            configNode.setValue(value);
    }

    public <T> T get(String path, Parser<T> parser) {
        return this.get(path, parser, null);
    }

    public ConfigNode findNode(KeyPath path) {
        if (path != null) {
            ConfigNode node = this.root();
            // An empty path returns the root itself.
            if (!path.isEmpty()) {
                int idx = 0;
                // Stops at the first missing segment and returns null, without creating anything.
                while (idx < path.size() && node != null) {
                    node = node.getChild(path.segmentAt(idx));
                    ++idx;
                }
            }
            return node;
        }
        return null;
    }

    public ConfigNode findNode(String path) {
        return this.findNode(KeyPath.parse(path));
    }

    public void clear() {
        this.root().clear();
    }

    public String getString(String key, String defaultValue) {
        return this.getString(KeyPath.parse(key), defaultValue);
    }

    @Override
    public ConfigStore clone() {
        // Builds a new store and copies this one's root into it through copyFrom, rather than
        // using Object.clone.
        ConfigStore store = new ConfigStore();
        store.copyFrom(this);
        return store;
    }

    public static String unscrambleSecond(String text) {
        int spareKey = 4 << 4 ^ (3 ^ 5) << 1;
        int position = text.length();
        char[] chars = new char[position];
        int secondKey = 4 << 3 ^ 1;
        int base = 5;
        int firstKey = (base << 4) ^ (1 << 1);
        // Each pass writes firstKey at position and secondKey at the index before it, moving back
        // by two. For odd lengths the loop stops at the break after the last firstKey write.
        for (position = position - 1; position >= 0; ) {
            int next = position - 1;
            chars[position] = ((char)(text.charAt(position) ^ firstKey));
            if (next < 0) {
                break;
            }
            position = next - 1;
            chars[next] = ((char)(text.charAt(next) ^ secondKey));
        }

        return new String(chars);
    }

    public ConfigNode removeNode(String path) {
        return this.removeNode(KeyPath.parse(path));
    }

    public String getString(String key) {
        // Uses "" as the default, so a missing key gives "" rather than null.
        return this.getString(key, "");
    }

    public <T> T get(KeyPath path, Parser<T> parser, T defaultValue) {
        T result = null;
        ConfigNode configNode;
        if ((configNode = this.findNode(path)) != null)
            result = configNode.getValue(this, parser);
        // A null default leaves a null result. A null from the parser is replaced by a non-null
        // default.
        if (result == null && defaultValue != null)
            result = defaultValue;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ConfigNode rootNode = this.root();
        // Only the root's children are printed, one per line, so the root's own value does not
        // appear.
        for (int idx = 0; idx < rootNode.getChildCount(); ++idx) {
            if (idx > 0)
                builder.append('\n');
            builder.append(rootNode.childAt(idx));
        }
        return builder.toString();
    }

    public void copyFrom(ConfigStore source) {
        // A null source is ignored and leaves this store unchanged.
        if (source != null)
            this.root().copyFrom(source.root());
    }

    public <T> T get(KeyPath path, Parser<T> parser) {
        return this.get(path, parser, null);
    }

    public ConfigNode getNode(String path) {
        return this.getNode(KeyPath.parse(path));
    }

    public ConfigNode removeNode(KeyPath path) {
        ConfigNode configNode = null;
        // The empty path, meaning the root, is never removed. The method returns the removed node,
        // or null when nothing matched.
        if (path != null && !path.isEmpty() && (configNode = this.findNode(path)) != null)
            configNode.getParent().removeChild(configNode);
        return configNode;
    }

    public ConfigNode root() {
        return this.root;
    }

    public <T> T get(String path, Parser<T> parser, T defaultValue) {
        return this.get(KeyPath.parse(path), parser, defaultValue);
    }

    public String getString(KeyPath path, String defaultValue) {
        return this.get(path, ConfigNode.STRING_PARSER, defaultValue);
    }

    public ConfigNode getNode(KeyPath path) {
        ConfigNode configNode = null;
        if (path != null) {
            configNode = this.root();
            if (!path.isEmpty()) {
                int idx = 0;
                while (idx < path.size()) {
                    // Unlike findNode, this creates each missing segment, so a lookup here always
                    // leaves the path present in the tree.
                    configNode = configNode.getOrCreateChild(path.segmentAt(idx));
                    ++idx;
                }
            }
        }
        return configNode;
    }

    public String getString(KeyPath path) {
        return this.getString(path, "");
    }

    public static String unscrambleFirst(String text) {
        // Same backward alternating XOR as unscrambleSecond, with its own two keys.
        int spareKey = 4 << 4 ^ (2 ^ 5) << 1;
        int position = text.length();
        char[] chars = new char[position];
        int base = 5;
        int secondKey = 4 << 4 ^ (3 ^ base) << 1;
        int firstKey = 3 << 3 ^ base;
        position--;
        while (true) {
            if (position < 0) {
                break;
            }

            int current = position;
            chars[position] = ((char)(text.charAt(current) ^ firstKey));
            --position;
            if (position < 0) {
                break;
            }

            chars[position] = ((char)(text.charAt(position) ^ secondKey));
            --position;
        }

        return new String(chars);
    }

    public void setString(String key, String value) {
        this.setValue(KeyPath.parse(key), value);
    }

    // Replaces what stands under the key with a copy of the node.
    public ConfigStore put(String key, ConfigNode node) {
        // getNode creates the key if needed. clear runs before copyFrom so that children the new
        // node lacks are dropped rather than merged.
        ConfigNode target = this.getNode(key);
        target.clear();
        target.copyFrom(node);
        return this;
    }

    public static String g(String s) {
        return s;
    }

    public static String unwrap(String s) {
        return s;
    }
}
