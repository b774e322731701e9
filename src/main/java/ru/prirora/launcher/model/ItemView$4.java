package ru.prirora.launcher.model;

import java.util.function.Predicate;

import ru.prirora.launcher.model.content.ItemNode;

class ItemView$4 implements Predicate<ItemNode>
{

    final ItemView view;

    @Override
    public boolean test(ItemNode itemnode)
    {
        return itemnode.isSelected();
    }

    ItemView$4(ItemView itemView)
    {
        view = itemView;
    }
}
