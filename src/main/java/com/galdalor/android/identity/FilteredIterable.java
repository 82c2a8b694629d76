/*
 * Iterable over fallback. Each iterator call snapshots sources into a list. An empty snapshot
 * returns fallback's iterator unchanged. Otherwise fallback is filtered through a
 * CollectionContainsPredicate built from that snapshot.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FilteredIterable implements ObjectIterable2 {
    final Iterable<Object> sources;
    final ObjectIterable2 fallback;

    public FilteredIterable(Iterable<Object> sources, ObjectIterable2 fallback) {
        this.sources = sources;
        this.fallback = fallback;
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        Collection<Object> filters = IterableExtensions.toMutableList(this.sources);
        if (filters.isEmpty()) {
            return fallback.iterator();
        }

        return SequenceExtensions.filter(fallback, new CollectionContainsPredicate(filters)).iterator();
    }
}
