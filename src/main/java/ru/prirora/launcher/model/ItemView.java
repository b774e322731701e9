package ru.prirora.launcher.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import ru.prirora.launcher.io.Listener;
import ru.prirora.launcher.model.content.ItemBase;
import ru.prirora.launcher.model.content.ItemNode;
import ru.prirora.launcher.model.content.ItemRef;

/**
 * The selection of an item: set from ids, copied from another item, listed.
 */
public class ItemView
{

    private final ItemBase target;

    public ItemView(ItemBase target)
    {
        this.target = target;
    }

    public ItemBase getTarget()
    {
        return target;
    }

    // Selects the refs whose ids are listed and the nodes listed as "ref id + separator + node id".
    public void select(List<String> ids, List<String> pairs)
    {
        target.visitRefs(new IdSelector(this, ids, pairs));
    }

    // Takes the selection of another item: refs by id, nodes by name, type and version.
    public void copyFrom(ItemBase other)
    {
        new SelectionCopier(this).handle(other);
    }

    // The selected refs that are not required.
    public List<ItemRef> getSelectedRefs()
    {
        return target.visitRefs(new Collector<ItemRef>(new SelectedOptionalRefFilter(this))).items;
    }

    public List<ItemNode> getSelectedNodes()
    {
        return target.visitNodes(new Collector<ItemNode>(new SelectedNodeFilter(this))).items;
    }

    private static final class Collector<T> extends Listener<T>
    {
        private final Predicate<T> filter;
        private final List<T> items = new ArrayList<>();

        Collector(Predicate<T> filter)
        {
            this.filter = filter;
        }

        @Override
        public void handle(T item)
        {
            if (filter.test(item)) items.add(item);
        }
    }
}
