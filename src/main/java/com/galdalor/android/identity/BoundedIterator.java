/*
 * Iterator that yields at most a fixed number of elements from a TakeSequence's sequence. It reads
 * the count and opens the sequence's iterator once, at construction.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class BoundedIterator implements Iterator, PlaceholderMarker2 {
    @NotNull
    private final Iterator<Object> iterator;
    private int remaining;

    public BoundedIterator(TakeSequence takeSequence) {
        this.remaining = TakeSequence.getCount(takeSequence);
        this.iterator = TakeSequence.getSequence(takeSequence).iterator();
    }

    @NotNull
    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final void setRemaining(int i) {
        this.remaining = i;
    }

    @Override
    public boolean hasNext() {
        // Both conditions must hold. With a count of 2 over five elements this turns false after
        // two calls to next, and over one element it turns false after one call.
        return this.remaining > 0 && this.iterator.hasNext();
    }

    @Override
    public Object next() {
        int i = this.remaining;
        // Only remaining is checked here; each successful call lowers it by one before taking the
        // element.
        if (i != 0) {
            this.remaining = i - 1;
            return this.iterator.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
