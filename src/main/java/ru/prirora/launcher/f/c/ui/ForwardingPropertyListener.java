/*
 * Relays every property change event to the handler its CustomScrollBarUI returns. It asks for
 * that handler anew on each event rather than keeping a copy.
 */
package ru.prirora.launcher.f.c.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ForwardingPropertyListener implements PropertyChangeListener {

	final CustomScrollBarUI host;

	public ForwardingPropertyListener(CustomScrollBarUI host) {
		this.host = host;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		this.host.getPropertyHandler().propertyChange(event);
	}

}
