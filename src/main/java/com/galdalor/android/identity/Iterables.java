/*
 * A holder class that cannot be instantiated; its one factory adapts an ItemStream to an Iterable
 * by wrapping it in a PagedIterable.
 */
package com.galdalor.android.identity;

public final class Iterables {
    private Iterables() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> Iterable<T> toIterable(ItemStream observable) {
        return new PagedIterable(observable);
    }
}
