/*
 * Timer callback for a TransitionPanel that hands each tick to SwingTools.invoke as an
 * AdvanceTask, which advances the panel.
 */
package ru.prirora.launcher.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ru.prirora.launcher.view.swing.SwingTools;

class AdvanceListener implements ActionListener {
    final TransitionPanel panel;

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            SwingTools.invoke(new AdvanceTask(this, event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    AdvanceListener(TransitionPanel panel) {
        this.panel = panel;
    }
}
