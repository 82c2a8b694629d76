/*
 * Read-only iterator that lazily discards leading elements of the owner's source. Every element
 * consumed, skipped or returned, advances position, so position always equals the index reached in
 * the source. Both hasNext and next skip first, so either may be called first.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * Iterates over the owner's source, skipping to its start index and stopping at its end index.
 */
public final class LimitedIterator implements Iterator, PlaceholderMarker2 {

    @NotNull
    private final Iterator<Object> delegate;

    private int position;

    public LimitedIterator(LimitedCollection owner) {
        this.owner = owner;
        this.delegate = LimitedCollection.getSource(owner).iterator();
    }

    @NotNull
    public final Iterator<Object> getDelegate() {
        return this.delegate;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    final LimitedCollection owner;

    private final void skipToStart() {
        // Skipping also stops when the source runs out, so a start index past the end of the
        // source yields no elements.
        while (this.getPosition() < LimitedCollection.getStartIndex(this.owner) && this.getDelegate()
                .hasNext()) {
            this.getDelegate()
                    .next();
            ++this.position;
        }

    }

    @Override
    public boolean hasNext() {
        this.skipToStart();
        // Example: start 2 and end 4 over [a, b, c, d, e] skips a and b, returns c and then d, and
        // after that position is 4, so hasNext is false.
        return this.getPosition() < LimitedCollection.getEndIndex(this.owner) && this.getDelegate()
                .hasNext();
    }

    @Override
    public Object next() {
        this.skipToStart();
        // Only the end index is checked here; if the source is exhausted before the end, the
        // delegate's own next signals it.
        if (this.getPosition() >= LimitedCollection.getEndIndex(this.owner)) {
            throw new NoSuchElementException();
        } else {
            ++this.position;
            return this.getDelegate()
                    .next();
        }
    }

    @Override
    public void remove() {
        // Removal is always refused because the view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
