package ru.prirora.launcher.info.card;

import javax.swing.SwingUtilities;

import ru.prirora.launcher.Launcher$3;

class CardPanel$1 extends Launcher$3 {

    final CardPanel panel;

    CardPanel$1(CardPanel panel) {
        this.panel = panel;
    }

    @Override
    protected void changed() {
        SwingUtilities.invokeLater(new CardPanel$1$1(this));
    }
}
