/*
 * Supplier that produces a list from the captured items in one of two ways chosen by kind, every
 * time get is called.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier
{
    public final int kind;

    public final List items;

    public ListSupplier(List list, int i)
    {
        kind = i;
        items = list;
    }

    @Override
    public final Object get()
    {
        // kind 0 returns ListFactory.copyOf(items); any other value, for example 1, returns
        // ListConverter.convert(items).
        switch (kind)
        {
            case 0:
            return ListFactory.copyOf(items);
            default:
            return ListConverter.convert(items);
        }
    }
}
