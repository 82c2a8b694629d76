/*
 * Pairs an iterable with a one-argument mapper. Iteration walks the underlying items unchanged,
 * and transform applies the mapper to one value only when it is called.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class IterableSource implements CharSequenceSequence {
    final Iterable<Object> items;
    final Function1 mapper;

    public IterableSource(Iterable<Object> iterable, Function1 singleArgBlock) {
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
