/*
 * Copies selection from another item onto one ref of the target. The ref takes the flag of the
 * first ref there with the same id, or false if none has it. Its nodes are then matched by
 * NodeSelectionCopier.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemRef;

class RefSelectionCopier extends Listener<ItemRef>
{

    final SelectionCopier outer;
    final ItemBase base;

    RefSelectionCopier(SelectionCopier owner, ItemBase itembase)
    {
        super();
        outer = owner;
        base = itembase;
    }

    @Override
    public void handle(ItemRef itemref)
    {
        itemref.setSelected(base.visitRefs(new RefMatcher(this, itemref)).getBooleanResult().booleanValue());
        itemref.forEachNode(new NodeSelectionCopier(this));
    }

}
