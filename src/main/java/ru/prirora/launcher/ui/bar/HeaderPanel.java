/*
 * Header strip with a large bold title centred across the full width and a ButtonRow pinned to the
 * right edge. An anonymous layout places the two fixed children through the panel's fields instead
 * of tracking added components, so its add and remove callbacks do nothing.
 */
package ru.prirora.launcher.ui.bar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import ru.prirora.launcher.fonts.FontLoader;
import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;
import ru.prirora.launcher.ui.BoundPanel;
import ru.prirora.launcher.ui.layout.BaseLayout;
import ru.prirora.launcher.display.UiScale;

public class HeaderPanel extends BoundPanel {

	public HeaderPanel() {

		this.setOpaque(false);

		super.setLayout(new BaseLayout() {

			@Override
			public void layoutContainer(Container parent) {
				synchronized (parent.getTreeLock()) {

					Dimension labelSize = HeaderPanel.this.label.getPreferredSize();
					// The label fills the full height and is centred on the whole panel, not on
					// the space left of the buttons, so a long title can run under them.
					HeaderPanel.this.label.setBounds((parent.getWidth() - labelSize.width) / 2, 0, labelSize.width, parent.getHeight());

					Dimension buttonsSize = HeaderPanel.this.buttons.getPreferredSize();
					// Centres the buttons vertically and reuses the same offset as the right
					// margin. With height 40 and buttons 20 high, y is 10 and x is width minus the
					// buttons' width minus 10.
					int buttonsY = (parent.getHeight() - buttonsSize.height) / 2;
					HeaderPanel.this.buttons.setBounds(parent.getWidth() - buttonsSize.width - buttonsY, buttonsY, buttonsSize.width, buttonsSize.height);
				}
			}

			@Override
			public void addLayoutComponent(Component comp, Object constraints) {
			}

			@Override
			public Dimension preferredLayoutSize(Container parent) {
				synchronized (parent.getTreeLock()) {
					// Width is the title and the buttons side by side, and height is the taller of
					// the two, plus insets. No gap is kept between them.
					Dimension preferred = HeaderPanel.this.label.getPreferredSize();

					Dimension buttonsSize = HeaderPanel.this.buttons.getPreferredSize();
					preferred.width += buttonsSize.width;
					preferred.height = Math.max(preferred.height, buttonsSize.height);

					Insets insets = parent.getInsets();
					preferred.width += insets.right + insets.left;
					preferred.height += insets.top + insets.bottom;
					return preferred;
				}
			}

			@Override
			public void removeLayoutComponent(Component comp) {
			}

		});

		// The fields are assigned after the layout is installed. The layout only reads them on
		// later layout passes, by which time both are set.
		this.add(this.label = new JLabel());
		this.add(this.buttons = new ButtonRow());

		this.label.setHorizontalAlignment(SwingConstants.CENTER);
		// The font size goes through UiScale, so the title grows with the display scale, as the
		// row spacing does.
		this.label.setFont(UiScale.scaleFont(FontLoader.DEFAULT_FONT, FontStyle.BOLD, FontSize.LARGE));
	}

	public JLabel getLabel() {
		return this.label;
	}

	public ButtonRow getButtons() {
		return this.buttons;
	}

	private final JLabel label;
	private final ButtonRow buttons;
}
