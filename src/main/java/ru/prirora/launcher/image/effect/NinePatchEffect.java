/*
 * Resizes an image as a nine-patch. The insets split the source into four corners drawn at their
 * own size, four edges stretched along one axis, and a centre stretched along both. Without insets
 * it falls back to the plain scaling of its parent resize effect.
 */
package ru.prirora.launcher.image.effect;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;

public class NinePatchEffect extends ResizeEffect
{
	private Insets insets;

	public NinePatchEffect setInsets(final Insets insets)
	{
		this.insets = insets;
		applySize();
		return this;
	}

	public Insets getInsets()
	{
		if(insets == null) return null;
		return new Insets(insets.top, insets.left, insets.bottom, insets.right);
	}

	protected static void drawPatch(final Graphics2D g, final BufferedImage src, final int dx, final int dy, final int dw, final int dh,
			final int sx, final int sy, int sw, int sh)
	{
		// Limiting the source to the destination size crops rather than shrinks: a 20-pixel-wide
		// source patch drawn into 10 pixels uses only its first 10 columns at 1:1.
		if(dw < sw) sw = dw;
		if(dh < sh) sh = dh;
		g.drawImage(src, dx, dy, dx + dw, dy + dh, sx, sy, sx + sw, sy + sh, null);
	}

	protected static void drawPatch(final Graphics2D g, final BufferedImage src, final int dx, final int dy,
			final int sx, final int sy, final int w, final int h)
	{
		drawPatch(g, src, dx, dy, w, h, sx, sy, w, h);
	}

	@Override
	protected BufferedImage scaleImage(final BufferedImage src)
	{
		if(insets == null) return super.scaleImage(src);

		final BufferedImage result = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);

		final Graphics2D g = result.createGraphics();
		// Negative insets count as zero, and a zero inset skips the patches on that side.
		int top = Math.max(0, insets.top);
		int bottom = Math.max(0, insets.bottom);
		int left = Math.max(0, insets.left);
		int right = Math.max(0, insets.right);

		if(left > 0 && top > 0) drawPatch(g, src, 0, 0, 0, 0, left, top);

		if(right > 0 && top > 0) drawPatch(g, src, result.getWidth() - right, 0, src.getWidth() - right, 0, right, top);

		if(left > 0 && bottom > 0) drawPatch(g, src, 0, result.getHeight() - bottom, 0, src.getHeight() - bottom, left, bottom);

		if(right > 0 && bottom > 0) drawPatch(g, src, result.getWidth() - right, result.getHeight() - bottom, src.getWidth() - right, src.getHeight() - bottom, right, bottom);

		// Example: a 30x30 source with all insets 10, resized to 100x50, gives corners at (0,0),
		// (90,0), (0,40) and (90,40). The top edge's 10-pixel middle is stretched to 80, and the
		// 10x10 centre is stretched to 80x30.
		final int innerWidth = result.getWidth() - (left + right);
		final int innerHeight = result.getHeight() - (top + bottom);
		final int srcInnerWidth = src.getWidth() - (left + right);
		final int srcInnerHeight = src.getHeight() - (top + bottom);

		if(top > 0) drawPatch(g, src, left, 0, innerWidth, top, left, 0, srcInnerWidth, top);

		if(bottom > 0) drawPatch(g, src, left, result.getHeight() - bottom, innerWidth, bottom, left, src.getHeight() - bottom, srcInnerWidth, bottom);

		if(left > 0) drawPatch(g, src, 0, top, left, innerHeight, 0, top, left, srcInnerHeight);

		if(right > 0) drawPatch(g, src, result.getWidth() - right, top, right, innerHeight, src.getWidth() - right, top, right, srcInnerHeight);

		drawPatch(g, src, left, top, result.getWidth() - (left + right), result.getHeight() - (top + bottom), left, top, src.getWidth()
				- (left + right), src.getHeight() - (top + bottom));

		g.dispose();

		return result;
	}
}
