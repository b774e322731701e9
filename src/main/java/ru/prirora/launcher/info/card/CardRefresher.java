/*
 * Binds an InfoTask to a card panel, pushing each reported change onto the Swing event thread as a
 * CardLabelUpdate.
 */
package ru.prirora.launcher.info.card;

import javax.swing.SwingUtilities;

import ru.prirora.launcher.InfoTask;

class CardRefresher extends InfoTask {

    final CardPanel panel;

    CardRefresher(CardPanel panel) {
        this.panel = panel;
    }

    @Override
    protected void changed() {
        SwingUtilities.invokeLater(new CardLabelUpdate(this));
    }
}
