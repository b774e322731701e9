/*
 * Static image helpers that cannot be instantiated: apply builds an EffectChain from the icon and
 * effects and returns its final image, and resolveKey returns its argument unchanged.
 */
package ru.prirora.launcher.ui.graphics.effect;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.effect.ImageEffect;

public final class Effects
{
    private Effects()
    {
    }

    // The icon with the effects applied in order.
    public static BufferedIcon apply(final BufferedIcon icon, final ImageEffect... effects)
    {
        return EffectChain.of(icon, effects).getImage();
    }

    public static String resolveKey(String s)
    {
        return s;
    }
}
