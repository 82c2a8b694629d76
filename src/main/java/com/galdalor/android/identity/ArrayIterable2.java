/*
 * Wraps an object array as a raw Iterable whose iterator() delegates to ArrayIterators over the
 * stored array.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterable2 implements Iterable, PlaceholderMarker2 {
    final Object[] elements;

    public ArrayIterable2(Object[] elements) {
        // Keeps the caller's array itself, not a copy, so later changes to it show up in
        // iteration.
        this.elements = elements;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return ArrayIterators.iterator(this.elements);
    }
}
