package ru.prirora.launcher.model;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.settings.ConfigStore;

public class EntryKey
{

    private final String key;
    private final ConfigStore owner;

    public String getKey()
    {
        return key;
    }

    public EntryKey(ConfigStore configstore, String s)
    {
        owner = configstore;
        key = s;
    }

    public ConfigStore getOwner()
    {
        return owner;
    }

    // Copies the owner's settings into the launcher's config under the key, to be stored with it.
    public void refresh()
    {
        Launcher.getInstance().getConfig().put(key, owner.root());
    }

    public static String k(String s)
    {
        return s;
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeFirst(String s)
    {
        int filler = 4 << 4 ^ 4 << 1;
        char[] chars = new char[s.length()];
        int secondKey = 4 << 4 ^ 3;
        int firstKey = (3 ^ 5) << 4 ^ 1;
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeSecond(String s)
    {
        int filler = 4 << 3 ^ 5;
        char[] chars = new char[s.length()];
        int secondKey = (2 ^ 5) << 4 ^ 5;
        int firstKey = (2 ^ 5) << 4 ^ 3;
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeThird(String s)
    {
        int filler = 4 << 4 ^ 4 << 1;
        char[] chars = new char[s.length()];
        int secondKey = 5 << 4 ^ (2 << 2 ^ 3);
        int firstKey = (3 ^ 5) << 4;
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeFourth(String s)
    {
        int filler = 2 << 3 ^ (2 ^ 5);
        char[] chars = new char[s.length()];
        int secondKey = 1 << 3 ^ 5;
        int firstKey = 2 ^ 5;
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }


}
