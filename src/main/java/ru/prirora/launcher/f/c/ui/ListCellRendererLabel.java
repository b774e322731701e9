/*
 * Label that a JList stamps once for each visible cell. getListCellRendererComponent loads colors,
 * text or icon, font and enabled state from the list and returns this same instance every time.
 * Layout, repaint and most property-change notifications are overridden to do nothing, so setting
 * properties while rendering queues no extra work. Only text changes, and font or foreground
 * changes under a client property, still fire.
 */
package ru.prirora.launcher.f.c.ui;

import cipher.format.base.BaseFormat;
import cipher.stage.outer.OuterStage;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import ru.prirora.launcher.gui.graphics.util.ClientKeys;

public class ListCellRendererLabel extends JLabel implements ListCellRenderer {

	public ListCellRendererLabel() {
		// Opaque by default so selection backgrounds paint; isOpaque can still report false when
		// the list already shows the same color.
		this.setOpaque(true);
	}

	@Override
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// Text changes always fire. Font and foreground changes fire only when the old and new
		// objects differ by reference and the client property under the computed key is set. Every
		// other property name is dropped.
		if(propertyName == "text" || (propertyName == "font" || propertyName == "foreground")
				&& oldValue != newValue
				&& this.getClientProperty(ClientKeys.lookup(OuterStage.fold(CustomScrollBarUI.KEY_CODEC.encode(BaseFormat
						.seed(""))))) != null)
			super.firePropertyChange(propertyName, oldValue, newValue);
	}

	@Override
	public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
	}

	@Override
	public void firePropertyChange(String propertyName, int oldValue, int newValue) {
	}

	@Override
	public void validate() {
	}

	@Override
	public void repaint(Rectangle bounds) {
	}

	// Not opaque when the list behind already shows the same opaque background.
	@Override
	public boolean isOpaque() {
		Color background = this.getBackground();
		// Inside a JList, the renderer normally sits in a CellRendererPane, so the grandparent is
		// the list itself.
		Component parent = this.getParent();
		if(parent != null)
			parent = parent.getParent();
		boolean matchesParent;
		// For example, a white label in an opaque white list reports not opaque and skips a
		// redundant fill, while a blue selected cell stays opaque.
		if(background != null && parent != null && background.equals(parent.getBackground())
				&& parent.isOpaque())
			matchesParent = true;
		else matchesParent = false;
		return !matchesParent && super.isOpaque();
	}

	@Override
	public void firePropertyChange(String propertyName, short oldValue, short newValue) {
	}

	@Override
	public void invalidate() {
	}

	@Override
	public void firePropertyChange(String propertyName, long oldValue, long newValue) {
	}

	@Override
	public void firePropertyChange(String propertyName, byte oldValue, byte newValue) {
	}

	@Override
	public void firePropertyChange(String propertyName, char oldValue, char newValue) {
	}

	@Override
	public void repaint(long time, int x, int y, int width, int height) {
	}

	@Override
	public void revalidate() {
	}

	@Override
	public void firePropertyChange(String propertyName, double oldValue, double newValue) {
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		this.setComponentOrientation(list.getComponentOrientation());

		if(isSelected)
			this.setBackground(list.getSelectionBackground());
		else this.setBackground(list.getBackground());

		if(isSelected)
			this.setForeground(list.getSelectionForeground());
		else this.setForeground(list.getForeground());

		// Icon values show only the icon; any other value shows its toString, and null shows no
		// text.
		if(value instanceof Icon) {
			this.setIcon((Icon) value);
			this.setText("");
		}
		else {
			this.setIcon(null);
			this.setText(value == null ? "" : value.toString());
		}

		this.setEnabled(list.isEnabled());
		this.setFont(list.getFont());
		// Returning this reuses one label for every cell, so each call must reset every property
		// it sets.
		return this;
	}

	@Override
	public void firePropertyChange(String propertyName, float oldValue, float newValue) {
	}

	@Override
	public void repaint() {
	}

}
