/*
 * Starts a selection copy: given another item, it walks every ref of the view's target item with a
 * RefSelectionCopier that reads from that item.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;

class SelectionCopier extends Listener<ItemBase>
{

    final ItemView view;

    SelectionCopier(ItemView itemView)
    {
        view = itemView;
    }

    @Override
    public void handle(ItemBase other)
    {
        view.getTarget().visitRefs(new RefSelectionCopier(this, other));
    }
}
