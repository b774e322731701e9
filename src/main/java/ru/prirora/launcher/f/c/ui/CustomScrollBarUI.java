/*
 * Keeps the basic scroll bar behaviour but paints track and thumb from a StyledScrollBar's images,
 * and replaces the keyboard action map with ScrollBarAction instances. The basic UI's own property
 * listener is kept in propertyHandler, while a ForwardingPropertyListener built on this UI is
 * installed in its place. The painted component must be a StyledScrollBar, or the casts in
 * paintTrack and paintThumb throw ClassCastException.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ActionMapUIResource;
import javax.swing.plaf.basic.BasicScrollBarUI;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.ui.widget.StyledScrollBar;

/**
 * Paints a {@link StyledScrollBar}'s track and thumb from its images; keys scroll through {@link ScrollBarAction}.
 */
public class CustomScrollBarUI extends BasicScrollBarUI {

	public static final KeyCodec KEY_CODEC = new KeyCodec();

	private PropertyChangeListener propertyHandler;

	public PropertyChangeListener getPropertyHandler() {
		return this.propertyHandler;
	}

	@Override
	protected PropertyChangeListener createPropertyChangeListener() {
		// The basic listener is created and stored first, so it is already in place when the
		// forwarding listener is built.
		this.propertyHandler = super.createPropertyChangeListener();
		return new ForwardingPropertyListener(this);
	}

	@Override
	protected void installKeyboardActions() {
		super.installKeyboardActions();
		ActionMap map = new ActionMapUIResource();
		// These are the action names the basic scroll bar UI binds keys to, so the existing key
		// bindings now reach ScrollBarAction.
		for(String name : new String[]{"positiveUnitIncrement", "positiveBlockIncrement", "negativeUnitIncrement",
				"negativeBlockIncrement", "minScroll", "maxScroll"})
			map.put(name, new ScrollBarAction(name));
		SwingUtilities.replaceUIActionMap(this.scrollbar, map);
	}

	@Override
	protected void paintTrack(Graphics graphics, JComponent component, Rectangle bounds) {
		StyledScrollBar bar = (StyledScrollBar) component;
		// The bar's track rectangle is refreshed on every paint, so it follows the latest layout.
		bar.getTrack().setBounds(bounds);
		this.paintImage(graphics, bar.getImages().get(StyledScrollBar.TRACK), bounds);
	}

	@Override
	protected void paintThumb(Graphics graphics, JComponent component, Rectangle bounds) {
		StyledScrollBar bar = (StyledScrollBar) component;
		bar.getThumb().setBounds(bounds);
		this.paintImage(graphics, bar.getImages().get(StyledScrollBar.THUMB), bounds);
	}

	private void paintImage(Graphics graphics, EffectNode node, Rectangle bounds) {
		BufferedIcon image = node == null ? null : node.getImage();
		// A missing node or image, or an empty rectangle, draws nothing; otherwise the image is
		// stretched to fill the bounds.
		if(image != null && !bounds.isEmpty())
			graphics.drawImage(image.getImage(), bounds.x, bounds.y, bounds.width, bounds.height, null);
	}

	/**
	 * Its encode method returns the string it is given unchanged.
	 */
	public static final class KeyCodec {
		public String encode(String s) {
			return s;
		}
	}

}
