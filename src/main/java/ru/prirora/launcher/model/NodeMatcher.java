/*
 * Searches an item's nodes for one that is selected and has the same name, type and version as the
 * given node, and stops the walk at the first such node. The answer is read after the walk through
 * getBooleanResult or getResult. It stays false unless a match was found.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.io.ListenerAdapter;
import ru.prirora.launcher.model.content.ItemNode;

class NodeMatcher extends ListenerAdapter
{

    final ItemNode target;
    final NodeSelectionCopier outer;
    private boolean matched = false;

    public void onNode(ItemNode node)
    {
        if (node.isSelected() && target.getName().equals(node.getName()) && target.getType() == node.getType() && target.getVersion().equals(node.getVersion()))
        {
            matched = true;
            stop();
        }
    }

    @Override
    public Object getResult()
    {
        return getBooleanResult();
    }

    NodeMatcher(NodeSelectionCopier listener, ItemNode node)
    {
        super();
        outer = listener;
        target = node;
    }

    @Override
    public void handle(Object obj)
    {
        onNode((ItemNode) obj);
    }

    public Boolean getBooleanResult()
    {
        return Boolean.valueOf(matched);
    }
}
