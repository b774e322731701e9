/*
 * Represents a configuration key as an array of segments. parse upper-cases the whole key and
 * splits it on a separator pattern. append copies the segments into a new array and adds the new
 * segment upper-cased, so paths built either way match regardless of case. A single shared
 * instance stands for null, empty or zero-segment input, and join rebuilds the text form with a
 * separator between segments.
 */
package ru.prirora.launcher.settings;

import app.StringDecoder;
import app.codec.core.CoreDecoder;
import app.strings.StringCodec;
import app.text.TextDecoder;
import app.text.TextMask;
import app.text.format.FormatDecoder;

import ru.prirora.launcher.data.codec.DataDecoder;
import ru.prirora.launcher.util.text.TextScrambler;

public class KeyPath {
    private final String[] segments;
    /**
     * The shared instance returned by empty(). It has no segments, so isEmpty() is true.
     */
    private static final KeyPath EMPTY = new KeyPath();

    public String segmentAt(int index) {
        // Valid indexes run from 0 to size() - 1. Any other index throws IndexOutOfBoundsException
        // with the index in its message.
        if (index >= 0 && index < segments.length)
            return segments[index];
        throw new IndexOutOfBoundsException(DataDecoder.decode(StringDecoder.decode(TextScrambler.decode(TextDecoder.decode("")))) + index + StringCodec.decode(CoreDecoder.decode(FormatDecoder.decode(TextMask.decode("")))));
    }

    private KeyPath(String... segments) {
        // The array is kept as given. Its only callers pass an array made just for it, either from
        // split or from the copy in append.
        this.segments = segments;
    }

    public int size() {
        return this.segments.length;
    }

    @Override
    public String toString() {
        return DataDecoder.decode(StringDecoder.decode(FormatDecoder.decode(TextDecoder.decode("")))) + join() + StringCodec.decode(CoreDecoder.decode(TextScrambler.decode(TextMask.decode(""))));
    }

    public String join() {
        StringBuilder builder = new StringBuilder();
        // The separator goes only between segments: one segment gives just that segment, and the
        // empty path gives "".
        for (int idx = 0; idx < this.size(); idx++) {
            if (idx > 0)
                builder.append(StringCodec.decode(CoreDecoder.decode(FormatDecoder.decode(TextDecoder.decode("")))));
            builder.append(this.segmentAt(idx));
        }
        return builder.toString();
    }

    private static KeyPath fromSegments(String... segments) {
        if (segments == null || segments.length == 0)
            return empty();
        return new KeyPath(segments);
    }

    public KeyPath append(String segment) {
        // Rejecting null and empty segments keeps append from ever adding a blank level.
        if (segment == null || segment.isEmpty())
            throw new IllegalArgumentException(StringCodec.decode(StringDecoder.decode(FormatDecoder.decode(TextMask.decode("")))));
        String[] newSegments = new String[this.size() + 1];
        System.arraycopy(this.segments, 0, newSegments, 0, this.size());
        // toUpperCase() with no argument follows the default locale.
        newSegments[this.size()] = segment.toUpperCase();
        return KeyPath.fromSegments(newSegments);
    }

    public boolean isEmpty() {
        if (this.size() == 0)
            return true;
        return (false);
    }

    public static KeyPath empty() {
        return EMPTY;
    }

    public static KeyPath parse(String key) {
        // A null or empty key gives the shared empty path, which findNode and getNode resolve to
        // the root.
        if (key == null || key.isEmpty())
            return KeyPath.empty();
        // When split returns no elements, for instance for a key made only of separators,
        // fromSegments falls back to the empty path.
        return KeyPath.fromSegments(key.toUpperCase().split(DataDecoder.decode(StringDecoder.decode(TextScrambler.decode(TextDecoder.decode(""))))));
    }
}
