/*
 * Base for card panels that supply a Listener. attach sets that listener as the dispatcher's
 * worker and starts the dispatcher, then creates the popup over the launcher frame and passes it
 * with source to showOrDispose.
 */
package ru.prirora.launcher.info.card;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.task.Dispatcher;
import ru.prirora.launcher.ui.PopupDialog;
import ru.prirora.launcher.ui.form.PanelBase;

public abstract class CardPanelBase extends PanelBase {

    public abstract Listener getListener();

    public static void attach(Object source, CardPanelBase panel, Dispatcher agent) {
        agent.setWorker(panel.getListener());
        agent.start();
        PopupDialog.showOrDispose(source, PopupDialog.create(Launcher.getInstance().getFrame(), panel, true));
    }

}
