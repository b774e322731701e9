/*
 * Drives EffectChain, StyleRule and the single effects on small images built from repeating colour
 * lists. The chain tests use Counting to see which effects run again after a change, and flat
 * colours to show which part of the source survived. The remaining tests check nine-patch
 * stretching, crop clamping, the blur spread and wrapped edges pixel by pixel.
 */
package ru.prirora.launcher.image.chain;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.effect.*;

class EffectChainTest {

	// Counts how often the chain runs it.
	public static class Counting extends ImageEffect {
		/**
		 * Bumped on every process call, so a count that stays put means the chain reused a cached
		 * result.
		 */
		int runs;
		public boolean hasSizedEffect() { return true; }
		public BufferedImage process(BufferedImage image) { runs++; return image; }
	}

	// w x h image; pixel (x, y) gets colors[(y * w + x) % colors.length].
	static BufferedImage img(int w, int h, int... colors) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		// The colour list repeats across the image in row order, so img(4, 4, R, R, B, B) gives
		// each row two red pixels, then two blue.
		for(int i = 0; i < w * h; i++) image.setRGB(i % w, i / w, colors[i % colors.length]);
		return image;
	}

	static void assertFlat(int color, BufferedImage image) {
		// The x,y message names the first pixel that differs.
		for(int x = 0; x < image.getWidth(); x++)
			for(int y = 0; y < image.getHeight(); y++) assertEquals(color, image.getRGB(x, y), x + "," + y);
	}

	static final int R = 0xFFFF0000, G = 0xFF00FF00, B = 0xFF0000FF, W = 0xFFFFFFFF;

	@Test
	void chainAppliesInOrderCachesAndResetsFromTheChange() {
		// 4x4: left half red, right half blue
		EffectChain chain = EffectChain.ofSource(BufferedIcon.fromImage(img(4, 4, R, R, B, B)));
		// createEffect both builds the effect and adds it to the chain, since its run count later
		// reaches 1.
		Counting first = chain.createEffect(Counting.class);
		CropEffect crop = new CropEffect();
		crop.setRect(new Rectangle(0, 0, 2, 4));
		ResizeEffect resize = new ResizeEffect().setSize(3, 2);
		Counting last = new Counting();
		// The final order is first, crop, resize, last.
		chain.addEffect(crop).addEffect(resize).addEffect(last);

		BufferedIcon icon = chain.getImage();
		// The crop keeps the 2x4 red left half, and the resize then makes it 3x2.
		assertEquals(3, icon.getWidth()); // crop, then resize
		assertEquals(2, icon.getHeight());
		assertFlat(R, icon.getImage());
		// Asking again returns the same icon without running last a second time.
		assertSame(icon, chain.getImage());
		assertEquals(1, last.runs);

		// Moving the crop to the blue right half reruns the crop and everything after it.
		crop.setRect(new Rectangle(2, 0, 2, 4));
		assertFlat(B, chain.getImage().getImage());
		assertEquals(1, first.runs); // effects before the change keep their result
		assertEquals(2, last.runs);

		chain.removeEffect(resize);
		// Without the resize, the width is the crop's 2 columns.
		assertEquals(2, chain.getImage().getWidth());
		assertEquals(3, last.runs);
		assertEquals(1, first.runs);

		assertNull(chain.createEffect(ImageEffect.class)); // abstract: not made
	}

	@Test
	void ninePatchKeepsCornersAndStretchesMiddle() {
		int[] c = {0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, 0xFF000005, 0xFF000006, 0xFF000007, 0xFF000008, 0xFF000009};
		NinePatchEffect patch = new NinePatchEffect();
		patch.setInsets(new Insets(1, 1, 1, 1));
		patch.setSize(6, 5);
		// With 1-pixel insets on a 3x3 source, the corners stay single pixels while the middle
		// column stretches to 6 - 2 = 4 columns and the middle row to 5 - 2 = 3 rows.
		BufferedImage out = patch.apply(img(3, 3, c));
		assertEquals(6, out.getWidth());
		int[][] expect = {
				{c[0], c[1], c[1], c[1], c[1], c[2]},
				{c[3], c[4], c[4], c[4], c[4], c[5]},
				{c[3], c[4], c[4], c[4], c[4], c[5]},
				{c[3], c[4], c[4], c[4], c[4], c[5]},
				{c[6], c[7], c[7], c[7], c[7], c[8]}};
		for(int y = 0; y < 5; y++)
			for(int x = 0; x < 6; x++) assertEquals(expect[y][x], out.getRGB(x, y), x + "," + y);
	}

	@Test
	void cropIsClampedToTheImage() {
		int[] c = new int[16];
		// Each pixel holds its own index, y * 4 + x.
		for(int i = 0; i < 16; i++) c[i] = 0xFF000000 | i;
		BufferedImage src = img(4, 4, c);
		CropEffect crop = new CropEffect();
		assertSame(src, crop.apply(src)); // no rect: untouched
		// The rectangle from (-1, -1) of size 3 is clamped to (0, 0) through (2, 2), so 2 pixels
		// remain per side.
		crop.setRect(new Rectangle(-1, -1, 3, 3));
		BufferedImage out = crop.apply(src);
		assertEquals(2, out.getWidth());
		assertEquals(c[0], out.getRGB(0, 0));
		// Clamped to x 2 to 4 and y 1 to 4, giving 2x3, with pixel (0, 0) being source index 1 * 4
		// + 2 = 6.
		crop.setRect(new Rectangle(2, 1, 10, 10));
		out = crop.apply(src);
		assertEquals(2, out.getWidth());
		assertEquals(3, out.getHeight());
		assertEquals(c[6], out.getRGB(0, 0));
		crop.setRect(new Rectangle(-5, 0, 20, 4));
		// Once clamped, the rectangle covers the whole image, and the source comes back unchanged.
		assertSame(src, crop.apply(src));
	}

	@Test
	void styleRuleGivesEachNodeItsCellAndPassesEffects() {
		EffectChain[] nodes = {EffectChain.create(), EffectChain.create(), EffectChain.create(), EffectChain.create()};
		// A 2x2 rule over four nodes gives node i the i-th cell in row order.
		StyleRule rule = new StyleRule(2, 2, nodes);
		// 4x4 quadrants: red, green / blue, white
		rule.setSource(BufferedIcon.fromImage(img(4, 4, R, R, G, G, R, R, G, G, B, B, W, W, B, B, W, W)));
		ResizeEffect resize = new ResizeEffect().setSize(1, 1);
		// An effect added to the rule reaches every node, so each quadrant shrinks to one pixel of
		// its own colour.
		rule.addEffect(resize);
		int[] colors = {R, G, B, W};
		for(int i = 0; i < 4; i++) {
			assertEquals(1, nodes[i].getImage().getWidth());
			assertFlat(colors[i], nodes[i].getImage().getImage());
		}
		rule.removeEffect(resize);
		// After removal, each node holds its 2x2 quadrant again.
		for(EffectChain node : nodes) assertEquals(2, node.getImage().getWidth());
	}

	@Test
	void blurSpreadsAPointAndKeepsAFlatImageFlat() {
		for(BlurOperation blur : new BlurOperation[]{new BoxBlurEffect(), new GaussianBlurEffect()}) {
			// A flat image must stay exactly flat, edges included.
			assertFlat(0xFF336699, blur.blur(img(5, 4, 0xFF336699), 2, 2));
			BufferedImage point = img(7, 7, 0xFF000000);
			point.setRGB(3, 3, W);
			BufferedImage out = blur.blur(point, 1, 2);
			assertEquals(7, out.getWidth());
			// Only the blue byte is compared, as the black background and white point are grey.
			int centre = out.getRGB(3, 3) & 0xFF, side = out.getRGB(3, 2) & 0xFF, diagonal = out.getRGB(2, 4) & 0xFF;
			// The centre loses brightness while its side and diagonal neighbours gain some, for
			// both blur kinds.
			assertTrue(centre < 255 && side > 0 && diagonal > 0, blur.getClass().getSimpleName());
			// The spread stops well short of the corner.
			assertEquals(0, out.getRGB(0, 0) & 0xFF);
		}
	}

	@Test
	void wrappedEdgesReadTheOtherSide() {
		// a row of 3: the kernel's left tap at x 0 reads x 2, which alone is white
		int[] out = new int[3];
		// The kernel weights only its left tap, so out[0] becomes exactly the wrapped white pixel.
		GaussianBlurEffect.convolve(new java.awt.image.Kernel(3, 1, new float[]{1, 0, 0}), new int[]{0xFF000000, 0xFF000000, W}, out, 3, 1, true, BlurEffectBase.WRAP_EDGES);
		assertEquals(W, out[0]);
	}
}
