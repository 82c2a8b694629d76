package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Iteration yields the raw items; the mapper is applied only when transform is called on an item.
 */
public final class IterableSource implements CharSequenceSequence {
    final Iterable<Object> items;
    final SingleArgBlock mapper;

    public IterableSource(Iterable<Object> iterable, SingleArgBlock singleArgBlock) {
        this.items = iterable;
        this.mapper = singleArgBlock;
    }

    @Override
    public Object transform(Object object) {
        return this.mapper.invoke(object);
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return this.items.iterator();
    }
}
