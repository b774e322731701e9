package ru.prirora.launcher.model;

import java.io.File;

public class TextHolder
{

    private String summary;
    private String url;
    private String title;
    private String label;

    public String getTitle()
    {
        return title;
    }

    public boolean hasUrl()
    {
        return url != null;
    }

    public void setSummary(String s)
    {
        summary = s;
    }

    public void setUrl(String s)
    {
        url = s;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setTitle(String s)
    {
        title = s;
    }

    public String getLabel()
    {
        return label;
    }

    public String getUrl()
    {
        return url;
    }

    // The file of the given name in this entry's folder: the folder named after the title in the base folder.
    public File resolveFile(String name, String base)
    {
        return new File(new File(base, title), name);
    }

    // XORs each char with two alternating keys, walking back from the last char
    public static String decodeFirst(String s)
    {
        int filler = (3 ^ 5) << 3 ^ 4;
        char[] chars = new char[s.length()];
        int secondKey = 4 << 4 ^ 4 << 1;
        int firstKey = 4 << 4 ^ (2 ^ 5);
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
        int filler = 1 << 3 ^ 4;
        char[] chars = new char[s.length()];
        int secondKey = (2 ^ 5) << 4 ^ 5 << 1;
        int firstKey = (2 ^ 5) << 4 ^ 2 << 1;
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
        int filler = 1 << 3 ^ 3;
        char[] chars = new char[s.length()];
        int secondKey = (2 ^ 5) << 4 ^ 4 << 1;
        int firstKey = 2;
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
        int filler = 5 << 3;
        char[] chars = new char[s.length()];
        int secondKey = (3 ^ 5) << 4 ^ 1;
        int firstKey = 4 << 4 ^ 1 << 1;
        for (int i = chars.length - 1; i >= 0; i--)
        {
            chars[i] = (char) (s.charAt(i) ^ firstKey);
            if (--i < 0) break;
            chars[i] = (char) (s.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }


}
