/*
 * Maps the button model to one of four state keys, then uses that key to pick a background image
 * and a text colour from lookups the subclass supplies per button. installDefaults switches off
 * Swing's own opaque fill, content area and border, so only the stretched image shows behind the
 * text, and enables rollover so the ROLLOVER state can occur at all.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

import ru.prirora.launcher.f.c.binding.Lookup;
import ru.prirora.launcher.f.c.binding.ResettableHolder;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectNode;

/**
 * Paints a button from the image and the text colour its lookups hold for the button's state.
 */
public abstract class AbstractStyledButtonUI extends BasicButtonUI {

	public static final String NORMAL = "normal";
	public static final String ROLLOVER = "rollover";
	public static final String PRESSED = "pressed";
	public static final String DISABLED = "disabled";

	protected abstract Lookup<ResettableHolder<Color>> getColorLookup(AbstractButton button);

	protected abstract Lookup<EffectNode> getIconLookup(AbstractButton button);

	/**
	 * Checks run in priority order: disabled beats everything, and pressed also needs armed, so a
	 * held button whose pointer has left falls to the rollover and normal checks.
	 */
	private static String stateOf(ButtonModel model) {
		if(!model.isEnabled())
			return DISABLED;
		if(model.isPressed() && model.isArmed())
			return PRESSED;
		if(model.isRollover())
			return ROLLOVER;
		return NORMAL;
	}

	@Override
	protected void installDefaults(AbstractButton button) {
		super.installDefaults(button);
		button.setOpaque(false);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setRolloverEnabled(true);
	}

	@Override
	public void paint(Graphics graphics, JComponent component) {
		AbstractButton button = (AbstractButton) component;
		// No node for the state, or a node without an image, leaves the background unpainted;
		// otherwise the image is stretched to the button's full size.
		EffectNode node = this.getIconLookup(button).get(stateOf(button.getModel()));
		BufferedIcon image = node == null ? null : node.getImage();
		if(image != null)
			graphics.drawImage(image.getImage(), 0, 0, button.getWidth(), button.getHeight(), button);
		// super.paint then lays out and draws the icon and text, and the text part arrives in
		// paintText below.
		super.paint(graphics, component);
	}

	@Override
	protected void paintText(Graphics graphics, AbstractButton button, Rectangle textRect, String text) {
		ResettableHolder<Color> holder = this.getColorLookup(button).get(stateOf(button.getModel()));
		Color color = holder == null ? null : holder.getValue();
		// A missing holder, or a holder whose value is null, falls back to the button's own
		// foreground colour.
		graphics.setColor(color == null ? button.getForeground() : color);
		// drawString takes a baseline, so the font ascent is added to the text box's top edge.
		graphics.drawString(text, textRect.x, textRect.y + graphics.getFontMetrics().getAscent());
	}

}
