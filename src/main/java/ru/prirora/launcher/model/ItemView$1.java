package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;

class ItemView$1 extends Listener<ItemBase>
{

    final ItemView view;

    ItemView$1(ItemView itemView)
    {
        view = itemView;
    }

    @Override
    public void handle(ItemBase other)
    {
        view.getTarget().visitRefs(new ItemView$1$1(this, other));
    }
}
