/*
 * Applies an ordered list of image effects to a source icon and caches both each effect's output
 * and the final icon. Each effect is wrapped in an entry that listens for the effect's change
 * events. A change drops that entry's cached output and marks the chain invalid. getImage then
 * reuses cached outputs up to the first entry that has none and reruns from there; when no final
 * icon is cached it reruns every entry.
 */
package ru.prirora.launcher.image.chain;

import c.a.H;
import app.strings.aa;
import c.h.M;
import c.h.m;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.ImageEffect;
import ru.prirora.launcher.model.ModelHelper;
import ru.prirora.launcher.ui.graphics.layer.ImageLayer;

//------------------------------------------------------- Images & Icons ------------------------------------------------------

public final class EffectChain implements ImageLayer
{
    /* #######################  Properties  ####################### */

    private final List<EffectEntry> entries = new ArrayList<>();
    /**
     * False whenever the entry list or any entry's output has changed since the last getImage.
     * Entries clear it from inside reset.
     */
    private boolean valid = false;

    // Parent image before chain applying
    private BufferedIcon source;
    /**
     * Final icon from the last run of the chain. setSource clears it, which makes the next
     * getImage rerun every entry.
     */
    private BufferedIcon cachedImage;

    private class EffectEntry implements ChangeListener
    {
        // Current chain item
        private final ImageEffect effect;
        // Result of the effect, kept until reset
        private BufferedImage result = null;

        EffectEntry(final ImageEffect effect)
        {
            this.effect = effect;
        }

        /**
         * Returns the cached output unless there is none or force is set; in that case it runs the
         * effect on the given input and caches the result. The caller must pass force once any
         * earlier entry was recomputed, because the cached output was made from the old input.
         */
        public BufferedImage apply(final BufferedImage image,
                                                  final boolean force)
        {
            if(result == null || force)
            {
                result = effect.apply(image);
            }
            return result;
        }

        public void reset()
        {
            result = null;
            // Writes the enclosing chain's flag, so one changed effect is enough to make getImage
            // do work.
            valid = false;
        }

        public ImageEffect getEffect()
        {
            return effect;
        }

        @Override
        public void stateChanged(ChangeEvent event)
        {
            reset();
        }
    }

    /* #######################  Properties accessors (Getters / Setters / etc)  ####################### */

    /** Chain factory */

    public static EffectChain create()
    {
        return new EffectChain();
    }

    public static EffectChain ofSource(BufferedIcon source)
    {
        return create().setSource(source);
    }

    public static EffectChain of(BufferedIcon source, ImageEffect... effects)
    {
        final EffectChain chain = ofSource(source);
        for(final ImageEffect effect : effects)
        {
            if(effect != null) chain.addEffect(effect);
        }
        return chain;
    }

    private EffectChain(){}

    /**
     * @see EffectNode#hasSource()
     */
    @Override
    public boolean hasSource()
    {
        if(getSource() != null) return true;
        return false;
    }

    /**
     * @see EffectNode#getSource()
     */
    @Override
    public BufferedIcon getSource()
    {
        return source;
    }

    /**
     * @see EffectNode#setSource(BufferedIcon)
     */
    @Override
    public EffectChain setSource(final BufferedIcon source)
    {
        this.source = source;
        cachedImage = null;
        return this;
    }

    /**
     * @see EffectNode#hasSizedEffect()
     */
    @Override
    public boolean hasSizedEffect()
    {
        for(final EffectEntry entry : entries)
        {
            if(entry.getEffect().hasSizedEffect()) return true;
        }
        return false;
    }

    /**
     * @see EffectNode#getImage()
     */
    @Override
    public BufferedIcon getImage()
    {
        // Example with entries A, B and C all cached and a final icon present: B's effect fires a
        // change, and B.reset clears its output and valid. Here changed starts false, A hands back
        // its cached output, and B has none, so B and everything after it is rerun on the new
        // input.
        if(hasSource() && (cachedImage == null || !valid))
        {
            BufferedImage image = getSource().getImage();

            boolean changed = cachedImage == null;
            for(final EffectEntry entry : entries)
            {
                // Once true, changed stays true through the |=, so every entry after the first
                // recomputed one is forced as well.
                changed |= entry.result == null;
                image = entry.apply(image, changed);
            }

            cachedImage = BufferedIcon.fromImage(image);
            valid = true;
        }
        return cachedImage;
    }

    /* #######################  Effects logics  ####################### */

    /**
     * @see EffectNode#createEffect(Class)
     */
    @Override
    public <T extends ImageEffect> T createEffect(final Class<T> type)
    {
        T effect = null;
        if(type != null)
        {
            try
            {
                // Needs an accessible no-argument constructor. Any exception is logged with the
                // type, and the method returns null.
                effect = type.newInstance();
                addEffect(effect);
            }
            catch(final Exception e)
            {
                Launcher.getLogger().warn(aa.k_5(m.a_4(ru.prirora.launcher.p.g.b(H.b("")))) + type +
                        ModelHelper.a(c.h.f.B.k(M.k(c.g.a("")))));
            }
        }
        return effect;
    }

    /**
     * @see EffectNode#addEffect(ImageEffect)
     */
    @Override
    public EffectChain addEffect(final ImageEffect effect)
    {
        if(effect != null)
        {
            final EffectEntry entry = new EffectEntry(effect);
            // The entry listens to its own effect, so later changes to that effect drop only this
            // entry's output. Adding the same effect twice creates two entries and two listeners.
            effect.addChangeListener(entry);
            entries.add(entry);
            valid = false;
        }
        return this;
    }

    /**
     * @see EffectNode#removeEffect(ImageEffect)
     */
    @Override
    public EffectChain removeEffect(final ImageEffect effect)
    {
        if(effect != null)
        {
            EffectEntry found = null;
            final Iterator<EffectEntry> iterator = entries.iterator();
            while(iterator.hasNext())
            {
                found = iterator.next();
                // Matches by identity and stops at the first match, so with duplicates only the
                // earliest entry is removed. The iterator is left just past it, ready for the loop
                // below.
                if(found.getEffect() == effect) break;
                else found = null;
            }

            if(found != null)
            {
                effect.removeChangeListener(found);
                iterator.remove();
                valid = false;
                // Entries after the removed one get a new input
                while(iterator.hasNext())
                {
                    iterator.next().reset();
                }
            }
        }
        return this;
    }
}
