/*
 * Look-and-feel delegate that draws the image bound to a ViewComponent at its top-left corner,
 * unscaled, and sizes the component to that image. It must be installed only on ViewComponent
 * instances, since paint and getPreferredSize cast to that type.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import ru.prirora.launcher.ui.ViewComponent;
import ru.prirora.launcher.graphics.BufferedIcon;

public class ImageComponentUI extends ComponentUI {

	@Override
	public void uninstallUI(JComponent component) {
		super.uninstallUI(component);
		// Restores the opacity that installUI turned off, so the component's own background paints
		// again.
		component.setOpaque(true);
	}

	@Override
	public void installUI(JComponent component) {
		super.installUI(component);
		component.setOpaque(false);
	}

	@Override
	public void paint(Graphics graphics, JComponent component) {
		super.paint(graphics, component);
		ViewComponent view = (ViewComponent) component;
		BufferedIcon image = view.getBinding().getImage();
		if(image != null)
			graphics.drawImage(image.getImage(), 0, 0, component);
	}

	@Override
	public Dimension getPreferredSize(JComponent component) {
		BufferedIcon image = ((ViewComponent) component).getBinding().getImage();
		if(image != null)
			return new Dimension(image.getWidth(), image.getHeight());
		// With no image, the ComponentUI default applies, which is null.
		return super.getPreferredSize(component);
	}

}
