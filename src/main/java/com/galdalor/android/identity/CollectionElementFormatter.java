/*
 * Turns one element into text for printing a collection, and writes a fixed marker when the
 * element is the owning collection itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CollectionElementFormatter extends x0a implements x88 {
    final CollectionOwner owner;

    public CollectionElementFormatter(final CollectionOwner owner) {
        super(0x1);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final CharSequence invoke(final Object it) {
        // The owner is matched by reference, not equals, and a null element prints as "null".
        return (it == this.owner) ? "(this Collection)" : String.valueOf(it);
    }
}
