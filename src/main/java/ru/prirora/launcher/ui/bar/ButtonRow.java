/*
 * Lays out buttons left to right in a transparent row, each one vertically centred, with a scaled
 * gap between neighbours. The layout is set once in the constructor, and setLayout is overridden
 * to do nothing, so the cast in getLayout holds. The spacing value lives in the layout instance,
 * and the row reads and writes it there.
 */
package ru.prirora.launcher.ui.bar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;

import ru.prirora.launcher.ui.layout.BaseLayout;
import ru.prirora.launcher.display.UiScale;

public class ButtonRow extends JComponent {

	public ButtonRow() {

		this.setOpaque(false);

		// super.setLayout goes around the no-op override below. Without it the row would have no
		// SpacingLayout, and getLayout would fail.
		super.setLayout(new SpacingLayout());
		// This has to come after the layout is installed, because setSpacing writes into it.
		this.setSpacing(UiScale.scale(10));
	}

	/**
	 * Ignoring any replacement layout keeps the SpacingLayout cast in getLayout valid.
	 */
	@Override
	public void setLayout(LayoutManager mgr) {
	}

	@Override
	public SpacingLayout getLayout() {
		return (SpacingLayout) super.getLayout();
	}

	public ButtonRow addButton(JButton button) {
		this.add(button);
		// Returns this so calls can be chained.
		return this;
	}

	public int getSpacing() {
		return this.getLayout().spacing;
	}

	public void setSpacing(int spacing) {
		// The new value is only used on the next layout pass. The row does not revalidate itself.
		this.getLayout().spacing = spacing;
	}

	// Places the components in one row, vertically centred, separated by the spacing
	private static final class SpacingLayout extends BaseLayout {

		@Override
		public Dimension preferredLayoutSize(Container parent) {
			synchronized (parent.getTreeLock()) {
				Dimension preferred = new Dimension();
				for (int i = 0; i < this.components.size(); i++) {
					// Spacing goes only between components. Three buttons 30 wide with spacing 10
					// give 30+10+30+10+30 = 110, plus insets.
					if (i > 0) {
						preferred.width += this.spacing;
					}
					Dimension size = this.components.get(i).getPreferredSize();
					preferred.height = Math.max(preferred.height, size.height);
					preferred.width += size.width;
				}
				Insets insets = parent.getInsets();
				preferred.width += insets.right + insets.left;
				preferred.height += insets.top + insets.bottom;
				return preferred;
			}
		}

		@Override
		public void layoutContainer(Container parent) {
			synchronized (parent.getTreeLock()) {
				Insets insets = parent.getInsets();
				int startX = insets.left;
				int startY = insets.top;
				// This is the height left after the vertical insets. Each component is shifted
				// down by half of what remains: 40 available and a 24-high button give y = top +
				// 8. A taller component gets a negative shift.
				int maxHeight = parent.getHeight() - (insets.top + insets.bottom);
				for (Component component : this.components) {
					Dimension size = component.getPreferredSize();
					component.setBounds(startX, startY + (maxHeight - size.height) / 2, size.width, size.height);
					// Moves on by the width just set, which is the preferred width.
					startX += component.getWidth() + this.spacing;
				}
			}
		}

		@Override
		public void removeLayoutComponent(Component comp) {
			this.components.remove(comp);
		}

		@Override
		public void addLayoutComponent(Component comp, Object constraints) {
			// The list keeps the order in which components were added, and layoutContainer places
			// them left to right in that order.
			this.components.add(comp);
		}

		private int spacing;
		private final ArrayList<Component> components = new ArrayList<>();
	}
}
