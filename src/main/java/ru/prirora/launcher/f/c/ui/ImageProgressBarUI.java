/*
 * Progress bar delegate that paints a StyledProgressBar from style images. A background image
 * covers the bar, and a foreground image is revealed up to the filled length. Indeterminate mode
 * instead fills the bouncing box that BasicProgressBarUI computes, using the bar's foreground
 * color.
 */
package ru.prirora.launcher.f.c.ui;

import cipher.Scrambler;
import cipher.stage.inner.InnerStage;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.plaf.basic.BasicProgressBarUI;

import ru.prirora.launcher.ui.StyledProgressBar;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.keys.style.StyleKeys;
import ru.prirora.launcher.strings.StringMangler;

public class ImageProgressBarUI extends BasicProgressBarUI {

	@Override
	protected void paintIndeterminate(Graphics graphics, JComponent component) {
		if(!(graphics instanceof Graphics2D))
			return;
		Insets insets = this.progressBar.getInsets();
		int width = this.progressBar.getWidth() - (insets.right + insets.left);
		int height = this.progressBar.getHeight() - (insets.top + insets.bottom);
		if(width > 0 && height > 0) {
			Graphics2D graphics2d = (Graphics2D) graphics;
			// getBox fills and returns the passed rectangle, or returns null, in which case
			// nothing is drawn.
			Rectangle box = this.getBox(this.boxRect);
			this.boxRect = box;
			if(box != null) {
				graphics2d.setColor(this.progressBar.getForeground());
				graphics2d.fillRect(this.boxRect.x, this.boxRect.y, this.boxRect.width,
													this.boxRect.height);
			}
			return;
		}
	}

	@Override
	protected void paintDeterminate(Graphics graphics, JComponent component) {
		if(!(graphics instanceof Graphics2D))
			return;
		StyledProgressBar bar = (StyledProgressBar) component;
		// With zero insets, the fill length is measured over the whole component, unlike the
		// indeterminate path, which subtracts the real insets.
		Insets insets = new Insets(0, 0, 0, 0);
		int width = bar.getWidth() - (insets.right + insets.left);
		int height = bar.getHeight() - (insets.top + insets.bottom);
		if(width > 0 && height > 0) {
			// This is the filled length in pixels along the bar's axis; for a 200-pixel horizontal
			// bar at 40 percent complete, it is 80.
			int amountFull = this.getAmountFull(insets, width, height);
			Graphics2D graphics2d = (Graphics2D) graphics;
			// The background style is found under a key computed through several string
			// transforms. Source and destination rectangles match, so the image is drawn at its
			// own scale and clipped to the component.
			BufferedIcon background = bar.getStyles().get(
					StyleKeys.asKey(Scrambler.scramble(StringMangler.mangle(InnerStage.expand(""))))).getImage();
			if(background != null)
				graphics2d.drawImage(background.getImage(), 0, 0, component.getWidth(),
						component.getHeight(), 0, 0, component.getWidth(), component.getHeight(), component);
			BufferedIcon foreground = bar.getStyles().get("foreground").getImage();
			// Without a foreground image, only the background shows.
			if(foreground == null)
				return;
			// Horizontal bars reveal the foreground from the left edge, vertical ones from the
			// top, copying the same pixels from source to destination.
			if(bar.getOrientation() == JProgressBar.HORIZONTAL)
				graphics2d.drawImage(foreground.getImage(), 0, 0, amountFull, component.getHeight(), 0,
						0, amountFull, component.getHeight(), component);
			else graphics2d.drawImage(foreground.getImage(), 0, 0, component.getWidth(), amountFull, 0,
					0, component.getWidth(), amountFull, component);
			return;
		}
	}

}
