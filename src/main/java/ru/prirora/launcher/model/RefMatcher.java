/*
 * Looks through an item's refs for the first one whose id equals the given ref's id, takes that
 * ref's selection as the result and stops the walk. If no id matches, the result stays false.
 * Later refs with the same id are never seen.
 */
package ru.prirora.launcher.model;

import ru.prirora.launcher.io.ListenerAdapter;
import ru.prirora.launcher.model.content.ItemRef;

class RefMatcher extends ListenerAdapter
{

    final ItemRef target;
    final RefSelectionCopier outer;
    private boolean result = false;

    public void onRef(ItemRef itemref)
    {
        if (target.getId().equals(itemref.getId()))
        {
            result = itemref.isSelected();
            stop();
        }
    }

    public Boolean getBooleanResult()
    {
        return Boolean.valueOf(result);
    }

    @Override
    public void handle(Object obj)
    {
        onRef((ItemRef) obj);
    }

    @Override
    public Object getResult()
    {
        return getBooleanResult();
    }

    RefMatcher(RefSelectionCopier listener, ItemRef ref)
    {
        super();
        outer = listener;
        target = ref;
    }
}
