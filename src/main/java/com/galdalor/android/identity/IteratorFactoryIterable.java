/*
 * An Iterable that calls its factory again for each iterator() call and wraps the new iterator in
 * IndexedIterator, so every pass starts from the beginning.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class IteratorFactoryIterable implements Iterable, KMappedMarker {
    @NotNull
    private final Function0 iteratorFactory;

    public IteratorFactoryIterable(@NotNull Function0 iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    @NotNull
    public Iterator<IndexedValue> iterator() {
        // The factory must return an Iterator. Anything else fails this cast with
        // ClassCastException.
        return new IndexedIterator((Iterator) this.iteratorFactory.invoke());
    }
}
