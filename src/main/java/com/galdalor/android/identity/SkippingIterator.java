/*
 * Iterates a LimitedSequence's sequence while dropping its first count elements, read-only.
 * Skipping is lazy: it runs on the first hasNext or next, not in the constructor.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class SkippingIterator implements Iterator, KMappedMarker {

    @NotNull
    private final Iterator<Object> delegate;
    private int toSkip;

    public SkippingIterator(LimitedSequence limitedSequence) {
        this.delegate = LimitedSequence.getSequence(limitedSequence).iterator();
        this.toSkip = LimitedSequence.getCount(limitedSequence);
    }

    private final void skipElements() {
        // Stops early when the source runs out; with count 3 and elements a and b, toSkip ends at
        // 1 and hasNext returns false.
        while (this.toSkip > 0 && this.delegate.hasNext()) {
            this.delegate.next();
            this.toSkip--;
        }
    }

    @NotNull
    public final Iterator<Object> getDelegate() {
        return this.delegate;
    }

    public final int getToSkip() {
        return this.toSkip;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        skipElements();
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        skipElements();
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A new value takes effect at the next call, skipping that many further elements; zero or less
     * skips none.
     */
    public final void setToSkip(int i) {
        this.toSkip = i;
    }
}
