/*
 * Hands out shared single instances of an empty iterator and an empty iterable instead of
 * allocating new ones.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public abstract class EmptyCollections {
    private static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
    private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }

    public static <T> Iterable<T> emptyIterable() {
        // Unchecked cast: one instance serves every element type.
        return (Iterable<T>) EMPTY_ITERABLE;
    }
}
