/*
 * Swing action that scrolls the JScrollBar given as the event source. It picks a unit step, a
 * block step or a jump to either end by comparing the action's name with six key constants. The
 * name passed to the constructor therefore fixes the behaviour.
 */
package ru.prirora.launcher.f.c.ui;

import java.awt.event.ActionEvent;

import javax.swing.JScrollBar;

import sun.swing.UIAction;

class ScrollBarAction extends UIAction {

	private static final String NEGATIVE_UNIT_KEY = "negativeUnitIncrement";
	private static final String NEGATIVE_BLOCK_KEY = "negativeBlockIncrement";
	private static final String POSITIVE_UNIT_KEY = "positiveUnitIncrement";
	private static final String POSITIVE_BLOCK_KEY = "positiveBlockIncrement";
	private static final String MAX_SCROLL_KEY = "maxScroll";
	private static final String MIN_SCROLL_KEY = "minScroll";

	// direction -1/1 steps back/forward, 2 jumps to the minimum, 3 to the maximum.
	private void scrollBy(JScrollBar scrollBar, int direction, boolean block) {
		// For example, value 50 with unit increment 10 and direction -1 gives 40. setValue lets
		// the model clamp out-of-range results, so with maximum 100 and extent 20, direction 3
		// ends at 80. Directions 2 and 3 ignore block.
		if(direction == -1 || direction == 1) {
			int delta;
			if(block)
				if(direction == -1)
					delta = -1 * scrollBar.getBlockIncrement(-1);
				else delta = scrollBar.getBlockIncrement(1);
			else if(direction == -1)
				delta = -1 * scrollBar.getUnitIncrement(-1);
			else delta = scrollBar.getUnitIncrement(1);
			scrollBar.setValue(scrollBar.getValue() + delta);
		}
		else if(direction == 2)
			scrollBar.setValue(scrollBar.getMinimum());
		else if(direction == 3)
			scrollBar.setValue(scrollBar.getMaximum());
	}

	ScrollBarAction(String name) {
		super(name);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The event source must be a JScrollBar, or the cast throws.
		JScrollBar scrollBar = (JScrollBar) event.getSource();
		String name = this.getName();
		// Names are compared by reference, so the constructor must receive these constant strings
		// (equal literals share one instance); an unmatched name does nothing.
		if(name == POSITIVE_UNIT_KEY)
			this.scrollBy(scrollBar, 1, false);
		else if(name == POSITIVE_BLOCK_KEY)
			this.scrollBy(scrollBar, 1, true);
		else if(name == NEGATIVE_UNIT_KEY)
			this.scrollBy(scrollBar, -1, false);
		else if(name == NEGATIVE_BLOCK_KEY)
			this.scrollBy(scrollBar, -1, true);
		else if(name == MIN_SCROLL_KEY)
			this.scrollBy(scrollBar, 2, true);
		else if(name == MAX_SCROLL_KEY)
			this.scrollBy(scrollBar, 3, true);
	}

}
