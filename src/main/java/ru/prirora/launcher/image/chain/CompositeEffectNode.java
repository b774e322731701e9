/*
 * Groups several effect nodes so that adding or removing an effect on the group passes it on to
 * each member node in array order. The group holds no source or image of its own. setSource is
 * ignored, getSource and getImage return null, and hasSizedEffect reports true whatever the
 * members hold.
 */
package ru.prirora.launcher.image.chain;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.ImageEffect;

//------------------------------------------------------- Images & Icons ------------------------------------------------------

public class CompositeEffectNode implements EffectNode
{
    /**
     * Member nodes, held as the array given to the constructor. An empty array makes add and
     * remove do nothing.
     */
    private final EffectNode[] nodes;

    public int size()
    {
        return nodes.length;
    }

    public EffectNode getEffect(int index)
    {
        return nodes[index];
    }

    @Override
    public boolean hasSource()
    {
        return false;
    }

    @Override
    public BufferedIcon getSource()
    {
        return null;
    }

    @Override
    public EffectNode setSource(BufferedIcon source)
    {
        return this;
    }

    @Override
    public BufferedIcon getImage()
    {
        return null;
    }

    @Override
    public EffectNode removeEffect(ImageEffect effect)
    {
        for(int i = 0; i < size(); i++)
        {
            getEffect(i).removeEffect(effect);
        }
        return this;
    }

    @Override
    public boolean hasSizedEffect()
    {
        return true;
    }

    @Override
    public EffectNode addEffect(ImageEffect effect)
    {
        // The same effect instance is added to every member, so one change to that effect reaches
        // all of them.
        for(int i = 0; i < size(); i++)
        {
            getEffect(i).addEffect(effect);
        }
        return this;
    }

    public CompositeEffectNode(final EffectNode... nodes)
    {
        this.nodes = nodes;
    }
}
