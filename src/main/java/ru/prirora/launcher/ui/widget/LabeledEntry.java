package ru.prirora.launcher.ui.widget;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A label and, beside it, the entry's key.
 */
public class LabeledEntry extends JPanel {

    public LabeledEntry(String label, String key) {
        setOpaque(false);
        add(new JLabel(label));
        add(new JLabel(key));
    }
}
