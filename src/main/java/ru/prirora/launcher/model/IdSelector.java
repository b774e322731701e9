/*
 * Marks refs and nodes of an item as selected from two lists of strings. A ref is selected when
 * its id is in the first list. Each node of a ref is selected when a key built from the ref id, a
 * decoded text and the node id is in the second list. Either list may be null, which skips that
 * check. Nothing is ever deselected, so earlier selection stays.
 */
package ru.prirora.launcher.model;

import common.text.TextDecoder;

import java.util.List;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;

class IdSelector extends Listener<ItemRef>
{

    final ItemView outer;
    final List ids;
    final List pairs;

    @Override
    public void handle(final ItemRef ref)
    {
        if (ids != null && ids.contains(ref.getId()))
            ref.setSelected(true);
        if (pairs != null)
            ref.forEachNode(new Listener<ItemNode>()
            {

                @Override
                public void handle(ItemNode itemnode)
                {
                    if (pairs.contains((new StringBuilder()).append(ref.getId()).append(TextDecoder.decode(ItemBase.decodeSecond(""))).append(itemnode.getId()).toString()))
                        itemnode.setSelected(true);
                }
            });
    }

    IdSelector(ItemView view, List selectedIds, List selectedPairs)
    {
        super();
        outer = view;
        ids = selectedIds;
        pairs = selectedPairs;
    }
}
