/*
 * Marker type that adds nothing to Worker; it is what CardPanelBase.attach hands to a Dispatcher.
 */
package ru.prirora.launcher.info.card;

import ru.prirora.launcher.task.Worker;

public interface Listener extends Worker {

}
