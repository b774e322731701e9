/*
 * Supplies AbstractStyledButtonUI with a StyledButton's per-state color holders and effect nodes.
 * Both lookups cast the button, so this delegate works only on StyledButton instances.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Color;

import javax.swing.AbstractButton;

import ru.prirora.launcher.ui.StyledButton;
import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.ResettableHolder;
import ru.prirora.launcher.image.chain.EffectNode;

public class StyledButtonUI extends AbstractStyledButtonUI {

	@Override
	protected Lookup<ResettableHolder<Color>> getColorLookup(AbstractButton button) {
		return ((StyledButton) button).getColorStates();
	}

	@Override
	protected Lookup<EffectNode> getIconLookup(AbstractButton button) {
		return ((StyledButton) button).getIconStates();
	}

}
