/*
 * Sets each visited node selected exactly when the parent copier's other item holds a selected
 * node with the same name, type and version; otherwise it is deselected.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemNode;

class NodeSelectionCopier extends Listener<ItemNode>
{

    final RefSelectionCopier parent;

    @Override
    public void handle(ItemNode itemnode)
    {
        itemnode.setSelected(parent.base.visitNodes(new NodeMatcher(this, itemnode)).getBooleanResult().booleanValue());
    }

    NodeSelectionCopier(RefSelectionCopier listener)
    {
        super();
        parent = listener;
    }
}
