package ru.prirora.launcher.model;

import ru.prirora.launcher.io.ListenerAdapter;
import ru.prirora.launcher.model.content.ItemRef;

class ItemView$1$1$2 extends ListenerAdapter
{

    final ItemRef target;
    final ItemView$1$1 outer;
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

    ItemView$1$1$2(ItemView$1$1 listener, ItemRef ref)
    {
        super();
        outer = listener;
        target = ref;
    }
}
