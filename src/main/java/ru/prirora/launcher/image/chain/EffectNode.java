/*
 * Contract shared by the effect chain and the composite node. A node takes a source icon, holds
 * image effects that can be added or removed, and produces a processed icon. setSource, addEffect
 * and removeEffect return the node so calls can be chained.
 */
package ru.prirora.launcher.image.chain;

import app.strings.aa;
import c.f.h.m;
import app.strings.ka;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.ImageEffect;
import ru.prirora.launcher.settings.ConfigStore;

public interface EffectNode
{
    /**
     * Creates an effect of the given type and adds it to this node.<br>
     * Returns null when the type is null.
     */
    default <T extends ImageEffect> T createEffect(final Class<T> type)
    {
        T effect = null;
        if(type != null)
        {
            try
            {
                // Constructs the effect by reflection through its no-argument constructor. Any
                // exception is caught and logged as a warning naming the type, and null is
                // returned.
                effect = type.newInstance();
                addEffect(effect);
            }
            catch(final Exception e)
            {
                Launcher.getLogger().warn(ConfigStore.g(c.p.f.g.a(ru.prirora.launcher.model.EntryKey.k(m.k("")))) + type +
                        c.p.c.K.a(ka.a(ImageEffect.k(aa.D("")))));
            }
        }
        return effect;
    }

    boolean hasSizedEffect();

    boolean hasSource();

    BufferedIcon getSource();

    BufferedIcon getImage();

    EffectNode removeEffect(final ImageEffect effect);

    EffectNode addEffect(final ImageEffect effect);

    EffectNode setSource(final BufferedIcon source);
}
