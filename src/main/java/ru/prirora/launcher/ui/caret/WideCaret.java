package ru.prirora.launcher.ui.caret;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

/**
 * Text caret, whose width can be changed.
 */
public class WideCaret extends DefaultCaret {

	/**
	 * Caret width in pixels.
	 */
	private int width = 1;

	/**
	 * @return caret width in pixels.
	 */
	public int getCaretWidth() {
		return width;
	}

	/**
	 * Change caret width in pixels.
	 */
	public void setCaretWidth(int width) {
		this.width = width;
	}

	/**
	 * Creates a caret with a blink rate of 500 ms.
	 */
	public WideCaret() {
		// Overrides DefaultCaret's blink rate.
		this.setBlinkRate(500);
	}

	@Override
	public void paint(Graphics g) {
		// Nothing is drawn during the hidden phase of a blink.
		if (isVisible())
            try {
				JTextComponent component;

				if ((component = this.getComponent()) == null)
					// component not found, nothing to do
					return;

				Rectangle bounds = component.getUI().modelToView(component, this.getDot(), this.getDotBias());

				if (bounds == null || (bounds.width == 0 && bounds.height == 0))
					// handle case where bounds could not be found
					return;

				Rectangle clip = g.getClipBounds();

				// The caret is itself a Rectangle holding its last painted area. If the clip
				// misses it, a repaint is queued for it.
				if (clip != null && !clip.contains(this)) {
					// if the clip bounds do not contain the caret repaint it and damage the bounds
					this.repaint();
                    this.damage(bounds);
                }

                g.setColor(component.getCaretColor());

				int paintWidth = this.getCaretWidth();
				// Centered on the dot, then kept inside the clip. Example: width 3 at x 10 gives
				// 9, and a clip spanning 0 to 100 caps x at 97.
				int x = Math.max(clip.x, Math.min(clip.x + clip.width - paintWidth, bounds.x - (paintWidth >> 1)));

				// need to ensure that the painted caret does not go outside of the clip bounds
                g.fillRect(x, bounds.y, paintWidth, bounds.height);

            } catch (BadLocationException ble) {
            }
	}
}
