/*
 * Holds one launcher item: a fixed key and a text holder set at construction, plus an optional
 * binding, an optional source condition and a view cache that is built when first needed.
 * Subclasses supply the config store, the target and the view. hasTarget calls getTarget on each
 * check, so its answer follows the subclass. Two static helpers rebuild a string by XORing its
 * chars with a pair of keys.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.util.ViewCache;
import ru.prirora.launcher.condition.Condition;
import ru.prirora.launcher.settings.ConfigStore;

public abstract class BaseItem
{

    private final String itemKey;
    private ViewCache cache;
    private EntryKey binding;
    private TextHolder settings;
    private Condition source;

    public abstract ConfigStore createOwner();

    public BaseItem(String id, TextHolder tx)
    {
        itemKey = id;
        settings = tx;
    }

    public EntryKey getBinding()
    {
        return binding;
    }

    public String getItemKey()
    {
        return itemKey;
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeThird(String s)
    {
        int filler = 4 << 3 ^ (2 ^ 5);
        char[] chars = new char[s.length()];
        int secondKey = 4 << 4 ^ (3 << 2 ^ 3);
        int firstKey = (2 ^ 5) << 4 ^ 3;
        // The walk starts at the end, so the last char always gets firstKey and the keys alternate
        // backward. For length 3, indices 2 and 0 use firstKey and index 1 uses secondKey. An
        // empty string gives an empty result.
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            // Decrementing here handles a second char in each pass, and the break stops an
            // odd-length string once index 0 is done.
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    public boolean hasBinding()
    {
        return getBinding() != null;
    }

    public ViewCache getCache()
    {
        // The cache is created on the first call and kept, so later calls return the same
        // instance.
        if (cache == null)
        {
            cache = ViewCache.create(this);
        }
        return cache;
    }

    public void setBinding(EntryKey holder, boolean flag)
    {
        binding = holder;
    }

    public Condition getSource()
    {
        return source;
    }

    public void setSource(Condition condition)
    {
        source = condition;
    }

    public boolean hasSource()
    {
        return source != null;
    }

    public abstract ItemBase getTarget();

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeFourth(String s)
    {
        int filler = 4 << 4 ^ (3 << 2 ^ 1);
        char[] chars = new char[s.length()];
        int secondKey = 4 << 4 ^ (3 ^ 5) << 1;
        int firstKey = 5 << 4 ^ (3 << 2 ^ 1);
        // This is the same walk as in decodeThird, with only the key values changed.
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    public boolean hasTarget()
    {
        return getTarget() != null;
    }

    public abstract ItemView buildView();

    public TextHolder getSettings()
    {
        return settings;
    }

}
