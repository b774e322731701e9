/*
 * TextKey whose text is the given key, with one computed string placed before it and another
 * placed after it.
 */
package ru.prirora.launcher.util;

import strings.Codec;
import strings.mix.Mixer;
import strings.mix.block.BlockMask;
import strings.mix.swap.Swapper;
import strings.pad.head.HeadPad;
import strings.shift.Shifter;

import ru.prirora.launcher.io.HttpRequest;
import ru.prirora.launcher.io.Listener;

public class LabelledKey extends TextKey {
    public LabelledKey(String key) {
        // Both affixes are recomputed on every construction and joined around the key by plain
        // concatenation.
        super(HttpRequest.unscrambleFirst(HeadPad.strip(Shifter.shift(Codec.decode(""))))
                + key
                + Swapper.swap(Listener.decode(Mixer.mix(BlockMask.apply(""))))
        );
    }
}
