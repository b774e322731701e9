/*
 * Installs the basic combo box UI and then swaps in the ColorComboBox's own renderer, so any other
 * component fails the cast. getPopup exposes the protected popup.
 */
package ru.prirora.launcher.view.ui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

import ru.prirora.launcher.ui.ColorComboBox;

public class StyledComboBoxUI extends BasicComboBoxUI {

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        comboBox.setRenderer(((ColorComboBox<?>) component).getCellRenderer());
    }

    public ComboPopup getPopup() {
        return popup;
    }
}
