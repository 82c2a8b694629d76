package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Looks up an item of the owner by its index; the result may be null.
 */
public final class IndexedItemLookup extends Lambda implements Function1 {

    final ItemProvider owner;

    public IndexedItemLookup(ItemProvider itemProvider) {
        super(1);
        this.owner = itemProvider;
    }

    @Nullable
    public final CallableDescriptor lookupItem(int index) {
        return ItemProvider.lookup(this.owner, index);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        return lookupItem(((Number) obj).intValue());
    }
}
