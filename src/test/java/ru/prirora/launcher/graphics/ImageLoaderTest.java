/*
 * Checks that ImageLoader reads PNG files and class-path resources and hands back the given
 * fallback on any failure, and that the icon cache and the crop and scale helpers pick the
 * expected pixels. Each image is the numbered 4x2 picture, so every expected colour is simply that
 * pixel's index.
 */
package ru.prirora.launcher.graphics;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prirora.launcher.Launcher;

class ImageLoaderTest {

	static final int R = 0xFFFF0000, B = 0xFF0000FF;

	// 4x2, row by row: 0..7 in the blue channel, opaque
	static BufferedImage numbered() {
		BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
		// Pixel i lands at (i % 4, i / 4) with value 0xFF000000 | i, so pixel (x, y) holds y * 4 +
		// x in its blue byte.
		for(int i = 0; i < 8; i++) image.setRGB(i % 4, i / 4, 0xFF000000 | i);
		return image;
	}

	static int at(BufferedIcon icon, int x, int y) {
		// Returns the packed ARGB value, so expected values carry the opaque 0xFF alpha byte.
		return icon.getImage().getRGB(x, y);
	}

	@Test
	void loadsFilesAndResourcesOrFallsBack(@TempDir Path dir) throws Exception {
		File file = dir.resolve("a.png").toFile();
		ImageIO.write(numbered(), "png", file);
		BufferedIcon fallback = BufferedIcon.fromImage(null);
		BufferedIcon icon = ImageLoader.loadFromFile(file, fallback);
		assertEquals(4, icon.getWidth());
		assertEquals(2, icon.getHeight());
		// Pixel (2, 1) is index 1 * 4 + 2 = 6.
		assertEquals(0xFF000006, at(icon, 2, 1));
		// A missing file, a directory and a null file each yield the very same fallback instance,
		// not a copy.
		assertSame(fallback, ImageLoader.loadFromFile(dir.resolve("none.png").toFile(), fallback));
		assertSame(fallback, ImageLoader.loadFromFile(dir.toFile(), fallback));
		assertSame(fallback, ImageLoader.loadFromFile(null, fallback));

		// A resource at the root of the test class path, removed afterwards
		File root = new File(ImageLoaderTest.class.getClassLoader().getResource("").toURI());
		// Writing into the class-path root makes the file loadable by its bare name as a resource.
		File resource = new File(root, "image-loader-test.png");
		ImageIO.write(numbered(), "png", resource);
		try {
			// Pixel (1, 1) is index 1 * 4 + 1 = 5.
			assertEquals(0xFF000005, at(ImageLoader.loadResource(resource.getName(), fallback), 1, 1));
			ImageIcon loaded = ImageLoader.loadImageIcon(resource.getName(), null);
			assertEquals(4, loaded.getIconWidth());

			// A Launcher is constructed before fromCache is exercised.
			new Launcher(dir.resolve("launcher.properties").toFile());
			BufferedIcon cached = BufferedIcon.fromCache(resource.getName());
			// Pixel (3, 0) is index 3.
			assertEquals(0xFF000003, at(cached, 3, 0));
			// A second lookup of the same name returns the same cached instance.
			assertSame(cached, BufferedIcon.fromCache(resource.getName()));
		} finally {
			// The delete runs even after a failure, and a file that cannot be removed fails the
			// test.
			assertTrue(resource.delete());
		}
		assertSame(fallback, ImageLoader.loadResource("no/such.png", fallback));
		assertSame(fallback, ImageLoader.loadResource(null, fallback));
		ImageIcon iconFallback = new ImageIcon();
		assertSame(iconFallback, ImageLoader.loadImageIcon("no/such.png", iconFallback));
		assertSame(iconFallback, ImageLoader.loadImageIcon(null, iconFallback));

		// Hidden resource names are empty: the blank 1x1 icon
		BufferedIcon blank = BufferedIcon.fromCache("");
		assertEquals(1, blank.getWidth());
		assertEquals(1, blank.getHeight());
		// Zero is fully transparent black.
		assertEquals(0, at(blank, 0, 0));
	}

	@Test
	void cropsAndScalesToCells() {
		BufferedIcon icon = BufferedIcon.fromImage(numbered());
		// The rectangle starts at x 1, so cell (0, 0) is source pixel 1 and cell (1, 1) is source
		// (2, 1), index 6.
		BufferedIcon cell = ImageUtils.crop(icon, new Rectangle(1, 0, 2, 2));
		assertEquals(2, cell.getWidth());
		assertEquals(0xFF000001, at(cell, 0, 0));
		assertEquals(0xFF000006, at(cell, 1, 1));
		// A null rectangle returns the icon itself, and a null icon gives null.
		assertSame(icon, ImageUtils.crop(icon, null));
		assertNull(ImageUtils.crop(null, new Rectangle(0, 0, 1, 1)));

		// Width 4 - 2 = 2 and height 2 - 1 = 1 match the arguments read as two corners, with cell
		// (0, 0) being source (2, 1), index 6.
		cell = ImageUtils.cropBounds(icon, 2, 1, 4, 2);
		assertEquals(2, cell.getWidth());
		assertEquals(1, cell.getHeight());
		assertEquals(0xFF000006, at(cell, 0, 0));

		// Fractions of the size: the right half of the top row
		cell = ImageUtils.scale(icon, 0.5f, 0f, 1f, 0.5f);
		// Fractions 0.5 to 1 of width 4 give columns 2 to 4, and 0 to 0.5 of height 2 give one
		// row, so cell (0, 0) is source (2, 0), index 2.
		assertEquals(2, cell.getWidth());
		assertEquals(1, cell.getHeight());
		assertEquals(0xFF000002, at(cell, 0, 0));
		// A null icon still yields an icon, one pixel wide.
		assertEquals(1, ImageUtils.scale(null, 0f, 0f, 1f, 1f).getWidth());
	}
}
