/*
 * Accepts a ref only when it is selected and not required, so a required ref never passes,
 * whatever its selection.
 */
package ru.prirora.launcher.model;

import java.util.function.Predicate;

import ru.prirora.launcher.model.content.ItemRef;

class SelectedOptionalRefFilter implements Predicate<ItemRef>
{

    final ItemView view;

    @Override
    public boolean test(ItemRef itemref)
    {
        if (!itemref.isRequired() && itemref.isSelected())
            return true;
        return false;
    }

    SelectedOptionalRefFilter(ItemView itemView)
    {
        view = itemView;
    }
}
