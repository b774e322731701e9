/*
 * Accepts a node only when it is selected; nothing else about the node is checked.
 */
package ru.prirora.launcher.model;

import java.util.function.Predicate;

import ru.prirora.launcher.model.content.ItemNode;

class SelectedNodeFilter implements Predicate<ItemNode>
{

    final ItemView view;

    @Override
    public boolean test(ItemNode itemnode)
    {
        return itemnode.isSelected();
    }

    SelectedNodeFilter(ItemView itemView)
    {
        view = itemView;
    }
}
