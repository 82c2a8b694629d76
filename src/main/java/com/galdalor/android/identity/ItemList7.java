/*
 * ListHolder for a possibly null list of NonInstantiable14 items; the raw cast only widens the
 * generic type for the superclass constructor.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ItemList7 extends ListHolder {
    public ItemList7(@Nullable List<? extends NonInstantiable14> list) {
        super((List) list);
    }
}
