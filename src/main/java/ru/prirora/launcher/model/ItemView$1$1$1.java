package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemNode;

class ItemView$1$1$1 extends Listener<ItemNode>
{

    final ItemView$1$1 parent;

    @Override
    public void handle(ItemNode itemnode)
    {
        itemnode.setSelected(parent.base.visitNodes(new ItemView$1$1$1$1(this, itemnode)).getBooleanResult().booleanValue());
    }

    ItemView$1$1$1(ItemView$1$1 listener)
    {
        super();
        parent = listener;
    }
}
