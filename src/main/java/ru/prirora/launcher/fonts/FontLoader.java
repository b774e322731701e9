/*
 * Loads one font from a classpath resource while the class initializes and publishes it as
 * DEFAULT_FONT. loadFont reads the resource through this class's loader, builds the font with the
 * type taken from its FontFormat, and closes the stream afterwards.
 */
package ru.prirora.launcher.fonts;

import app.TextFilter;
import app.Transcoder;
import app.strings.StringSwap;
import app.text.CharRotator;
import app.text.codec.ByteMixer;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.codec.Encoding;
import ru.prirora.launcher.model.EntryKey;
import ru.prirora.launcher.util2.LayoutBuilder;

public final class FontLoader {

    public static final Font DEFAULT_FONT = loadFont(FontFormat.STANDARD, StringSwap.swap(LayoutBuilder.decodeValue(Transcoder.transcode(Encoding.decode("")))));

    private FontLoader() {

    }

    private static Font loadFont(FontFormat fontFormat, String path) {
        Font font;
        try (InputStream stream = FontLoader.class.getClassLoader().getResourceAsStream(path)) {
            font = Font.createFont(fontFormat.getType(), stream);
        } catch (IOException | FontFormatException e) {
            // On a read or format failure the result is null and the warning names the resource
            // path, so DEFAULT_FONT itself can be null.
            font = null;
            Launcher.getLogger().warn(new StringBuilder().insert(0,
                    StringSwap.swap(ByteMixer.unmix(CharRotator.rotate(EntryKey.decodeSecond("")))))
                            .append(path).append(TextFilter.filter(
                                    LayoutBuilder.decodeValue(Transcoder.transcode(Encoding.decode(""))))).toString(),
                    e);
        }
        return font;
    }

}
