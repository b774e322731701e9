package ru.prirora.launcher.ui.graphics.layer;

import ru.prirora.launcher.image.chain.EffectNode;

/**
 * An effect node as the components that paint images name it.
 */
public interface ImageLayer extends EffectNode
{
}
