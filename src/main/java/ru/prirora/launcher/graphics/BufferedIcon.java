/*
 * Wraps a BufferedImage as a Swing Icon and reports the image's own pixel size as the icon size. A
 * null image is replaced by a 1x1 ARGB image, so the size getters always have an image to read.
 * Icons are made directly with the constructor or fromImage, or are looked up by resource path in
 * the launcher's shared icon cache.
 */
package ru.prirora.launcher.graphics;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

import ru.prirora.launcher.Launcher;

public class BufferedIcon implements Icon {

	private final BufferedImage image;

	public BufferedIcon(BufferedImage image) {
		if (image == null) {
			// With this placeholder, getWidth and getHeight return 1 instead of throwing on a null
			// image.
			image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		}
		this.image = image;
	}

	@Override
	public void paintIcon(Component component, Graphics g, int x, int y) {
		g.drawImage(this.getImage(), x, y, component);
	}

	@Override
	public int getIconWidth() {
		return this.getWidth();
	}

	@Override
	public int getIconHeight() {
		return this.getHeight();
	}

	public BufferedImage getImage() {
		return this.image;
	}

	public Dimension getDimension() {
		return new Dimension(this.getWidth(), this.getHeight());
	}

	public int getWidth() {
		return this.image.getWidth();
	}

	public int getHeight() {
		return this.image.getHeight();
	}

	public static BufferedIcon fromImage(BufferedImage image) {
		return new BufferedIcon(image);
	}

	public static BufferedIcon fromCache(String resourceLocation) {
		// This goes through the Launcher singleton, so it needs the launcher instance and its
		// resources to exist first.
		return Launcher.getInstance().getResources().getIconCache().getIcon(resourceLocation);
	}
}
