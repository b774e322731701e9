/*
 * Checks that the custom-painted components draw the images bound to them. Each test binds flat
 * single-colour icons, renders the component with paint into an ARGB image and reads pixels back,
 * where 0 means nothing was drawn. flushEvents is used where a size change reaches the images only
 * through component events posted to the event queue.
 */
package ru.prirora.launcher.f.c.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.Test;

import ru.prirora.launcher.f.c.binding.LookupMap;
import ru.prirora.launcher.graphics.BufferedIcon;
import ru.prirora.launcher.image.chain.EffectChain;
import ru.prirora.launcher.image.chain.EffectNode;
import ru.prirora.launcher.image.effect.CropEffect;
import ru.prirora.launcher.ui.BoundPanel;
import ru.prirora.launcher.ui.IconPanel;
import ru.prirora.launcher.ui.StyledButton;
import ru.prirora.launcher.ui.StyledProgressBar;
import ru.prirora.launcher.ui.ViewComponent;
import ru.prirora.launcher.ui.widget.StyledScrollBar;

class PaintedComponentsTest {

	/**
	 * Fully opaque red, green and blue in ARGB, as getRGB returns them.
	 */
	static final int R = 0xFFFF0000, G = 0xFF00FF00, B = 0xFF0000FF;

	static BufferedIcon flat(int w, int h, int color) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for(int x = 0; x < w; x++) for(int y = 0; y < h; y++) image.setRGB(x, y, color);
		return BufferedIcon.fromImage(image);
	}

	static BufferedImage paint(JComponent c) {
		// The image matches the component's current size and starts fully transparent, so a pixel
		// left at 0 was not painted; a zero width or height throws.
		BufferedImage out = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = out.createGraphics();
		c.paint(g);
		g.dispose();
		return out;
	}

	// Lets the component events that a resize posted reach their listeners.
	static void flushEvents() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The event queue is first in, first out, so once this task runs, events posted before it
		// have been dispatched; the wait fails after ten seconds.
		EventQueue.invokeLater(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
	}

	@Test
	void imageComponentsPaintTheirSourceResizedToThem() throws Exception {
		for(JComponent c : new JComponent[]{ViewComponent.create(flat(2, 2, R), new Dimension(6, 4)),
				BoundPanel.create(flat(2, 2, R), new Dimension(6, 4))}) {
			flushEvents();
			BufferedImage out = paint(c);
			assertEquals(R, out.getRGB(1, 1));
			assertEquals(R, out.getRGB(4, 2)); // past the 2x2 source: stretched
			// Resizing to 9 by 3 must stretch the source again, checked at column 7, beyond the
			// old width of 6.
			c.setSize(9, 3);
			flushEvents();
			assertEquals(R, paint(c).getRGB(7, 1));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void iconPanelPaintsTheStyleUnderTheEmptyKey() {
		IconPanel panel = new IconPanel();
		panel.setSize(3, 3);
		((LookupMap<EffectNode>)panel.getStyles()).put("", EffectChain.ofSource(flat(2, 2, G)));
		BufferedImage out = paint(panel);
		assertEquals(G, out.getRGB(1, 1));
		// The 2 by 2 image is not stretched over the 3 by 3 panel, so the corner pixel stays
		// transparent.
		assertEquals(0, out.getRGB(2, 2));
	}

	@Test
	void layerIsPaintedThroughItsChainOnceAnEffectIsSized() {
		JPanel view = new JPanel();
		view.setBackground(Color.RED);
		ImageLayerUI ui = new ImageLayerUI();
		JLayer<JComponent> layer = new JLayer<>(view, ui);
		layer.setSize(4, 4);
		layer.doLayout();
		// Before any effect is added, the layer paints its red view as usual.
		assertEquals(R, paint(layer).getRGB(3, 3));
		CropEffect crop = ui.getHolder().createEffect(CropEffect.class);
		// Cropping to the left 2 of the 4 columns keeps (1,3) red and leaves (3,3) transparent.
		crop.setRect(new Rectangle(0, 0, 2, 4));
		BufferedImage out = paint(layer);
		assertEquals(R, out.getRGB(1, 3));
		assertEquals(0, out.getRGB(3, 3));
	}

	@Test
	void progressBarPaintsTheForegroundUpToTheProgress() {
		StyledProgressBar bar = new StyledProgressBar();
		bar.setSize(10, 4);
		bar.setBorderPainted(false);
		// 50 of the default 0 to 100 range fills half of the 10 pixel width, columns 0 to 4.
		bar.setValue(50);
		// The hidden background key is "" as is the rule's: the rule's right cell becomes the foreground
		BufferedImage source = new BufferedImage(20, 4, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = source.createGraphics();
		g.drawImage(flat(10, 4, B).getImage(), 0, 0, null);
		g.drawImage(flat(10, 4, R).getImage(), 10, 0, null);
		g.dispose();
		bar.getStyles().get("").setSource(BufferedIcon.fromImage(source));
		BufferedImage out = paint(bar);
		assertEquals(R, out.getRGB(4, 2));
		assertEquals(0, out.getRGB(5, 2));
		bar.setValue(100);
		// At 100 the red foreground reaches the last column, 9.
		assertEquals(R, paint(bar).getRGB(9, 2));
	}

	@Test
	void buttonPaintsTheImageOfItsState() {
		StyledButton button = new StyledButton("");
		button.setSize(4, 4);
		// Each state's image is one pixel stretched over the whole 4 by 4 button, so pixel (3,3)
		// shows it.
		button.getIconStates().get(AbstractStyledButtonUI.NORMAL).setSource(flat(1, 1, R));
		button.getIconStates().get(AbstractStyledButtonUI.PRESSED).setSource(flat(1, 1, G));
		button.getIconStates().get(AbstractStyledButtonUI.DISABLED).setSource(flat(1, 1, B));
		assertEquals(R, paint(button).getRGB(3, 3));
		button.getModel().setArmed(true);
		button.getModel().setPressed(true);
		assertEquals(G, paint(button).getRGB(3, 3));
		button.setEnabled(false);
		assertEquals(B, paint(button).getRGB(3, 3));
	}

	@Test
	void scrollBarPaintsTrackAndThumbAndScrollsByKeyActions() {
		StyledScrollBar bar = new StyledScrollBar(JScrollBar.VERTICAL);
		// Value 0 and extent 20 in a 0 to 100 range leave the lower end of the track uncovered,
		// where it is checked for red.
		bar.setValues(0, 20, 0, 100);
		bar.setSize(10, 100);
		bar.doLayout();
		bar.getImages().get(StyledScrollBar.TRACK).setSource(flat(1, 1, R));
		bar.getImages().get(StyledScrollBar.THUMB).setSource(flat(1, 1, G));
		BufferedImage out = paint(bar);
		// Read after paint, because the thumb and track take their bounds while being painted.
		Rectangle thumb = bar.getThumb().getBounds(), track = bar.getTrack().getBounds();
		assertFalse(thumb.isEmpty());
		assertTrue(track.contains(thumb));
		assertEquals(G, out.getRGB(thumb.x + 1, thumb.y + 1));
		assertEquals(R, out.getRGB(track.x + 1, track.y + track.height - 2));

		Action unit = bar.getActionMap().get("positiveUnitIncrement");
		// The action map holds a ScrollBarAction under this standard key.
		assertInstanceOf(ScrollBarAction.class, unit);
		unit.actionPerformed(new ActionEvent(bar, ActionEvent.ACTION_PERFORMED, null));
		// One positive unit step from 0 leaves the value at exactly one unit increment.
		assertEquals(bar.getUnitIncrement(1), bar.getValue());
		bar.getActionMap().get("maxScroll").actionPerformed(new ActionEvent(bar, ActionEvent.ACTION_PERFORMED, null));
		// maxScroll stops at maximum minus extent, 100 - 20 = 80, not at 100.
		assertEquals(80, bar.getValue());
		bar.getActionMap().get("negativeBlockIncrement").actionPerformed(new ActionEvent(bar, ActionEvent.ACTION_PERFORMED, null));
		// A negative block step moves back one block increment from 80.
		assertEquals(80 - bar.getBlockIncrement(-1), bar.getValue());
	}
}
