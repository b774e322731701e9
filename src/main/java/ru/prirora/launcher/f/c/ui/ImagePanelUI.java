/*
 * Panel delegate that makes a BoundPanel transparent and paints its bound image unscaled at the
 * top-left, after the default panel painting. It must be installed only on BoundPanel instances.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.PanelUI;

import ru.prirora.launcher.ui.BoundPanel;
import ru.prirora.launcher.graphics.BufferedIcon;

public class ImagePanelUI extends PanelUI {

	@Override
	public void installUI(JComponent component) {
		super.installUI(component);
		component.setOpaque(false);
	}

	@Override
	public void paint(Graphics graphics, JComponent component) {
		super.paint(graphics, component);
		BoundPanel panel = (BoundPanel) component;
		BufferedIcon image = panel.getBinding().getImage();
		if(image != null)
			graphics.drawImage(image.getImage(), 0, 0, component);
	}

	@Override
	public void uninstallUI(JComponent component) {
		super.uninstallUI(component);
		// Undoes the transparency set in installUI.
		component.setOpaque(true);
	}

}
