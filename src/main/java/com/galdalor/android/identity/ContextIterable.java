/*
 * An Iterable that exposes an IterationContext and narrows iterator() to return a ContextIterator.
 */
package com.galdalor.android.identity;

public interface ContextIterable extends Iterable {
    IterationContext getContext();

    @Override // java.lang.Iterable
    ContextIterator iterator();
}
