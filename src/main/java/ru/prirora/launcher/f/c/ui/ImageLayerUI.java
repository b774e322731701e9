/*
 * Layer delegate for when its effect node reports a sized effect. It paints the wrapped view into
 * an offscreen ARGB image, hands that image to the node as its source, and draws the node's output
 * instead of the plain view. Otherwise, or when the component has no area, it paints normally. One
 * node, created in the constructor, serves every paint call.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.plaf.LayerUI;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;

public class ImageLayerUI extends LayerUI {

	private final EffectNode holder;

	public ImageLayerUI() {
		this.holder = EffectChain.create();
	}

	@Override
	public void paint(Graphics graphics, JComponent component) {
		if(!this.holder.hasSizedEffect())
			super.paint(graphics, component);
		else {
			BufferedImage snapshot = this.renderToImage(graphics, component);
			if(snapshot == null) {
				super.paint(graphics, component);
				return;
			}
			// The source is replaced on each paint, so the output follows the view's current
			// contents.
			this.holder.setSource(BufferedIcon.fromImage(snapshot));
			graphics.drawImage(this.holder.getImage().getImage(), 0, 0, null);
			return;
		}
	}

	public EffectNode getHolder() {
		return this.holder;
	}

	@Override
	public void paintImmediately(int x, int y, int width, int height, JLayer layer) {
		super.paintImmediately(x, y, width, height, layer);
	}

	// Paints the layer offscreen so the effect chain can process the result.
	private BufferedImage renderToImage(Graphics graphics, JComponent component) {
		int width = component.getWidth();
		int height = component.getHeight();
		// A zero or negative width or height returns null, which paint treats as a cue to paint
		// directly; BufferedImage would reject such a size.
		if(width > 0 && height > 0) {
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			Graphics2D imageGraphics = image.createGraphics();
			// Copying the clip limits the offscreen paint to the region the real paint would
			// cover.
			imageGraphics.setClip(graphics.getClip());
			super.paint(imageGraphics, component);
			imageGraphics.dispose();
			return image;
		}
		else {
			return null;
		}
	}

}
