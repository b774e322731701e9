package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemRef;

class ItemView$1$1 extends Listener<ItemRef>
{

    final ItemView$1 outer;
    final ItemBase base;

    ItemView$1$1(ItemView$1 owner, ItemBase itembase)
    {
        super();
        outer = owner;
        base = itembase;
    }

    @Override
    public void handle(ItemRef itemref)
    {
        itemref.setSelected(base.visitRefs(new ItemView$1$1$2(this, itemref)).getBooleanResult().booleanValue());
        itemref.forEachNode(new ItemView$1$1$1(this));
    }

}
