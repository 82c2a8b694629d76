/*
 * Lazily walks the sequence of the owning FilteringSequence and yields only the elements whose
 * predicate result equals the sequence's sendWhen flag, so one class serves both keeping and
 * dropping. hasNext and next share a look-ahead of one element in pending, tracked by state.
 * Repeated calls to hasNext therefore search the source at most once per element.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator implements Iterator<Object>, PlaceholderMarker2 {
    @NotNull
    private final Iterator<Object> iterator;
    @Nullable
    private Object pending;
    final FilteringSequence owner;
    // -1: next element not computed yet, 0: exhausted, 1: pending element ready
    private int state = -1;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.owner = filteringSequence;
        this.iterator = FilteringSequence.getSequence(filteringSequence).iterator();
    }

    /**
     * Pulls from the source until an element matches, stores it in pending and sets state to 1. If
     * the source runs out first, state becomes 0. Elements that do not match are consumed and are
     * not seen again.
     */
    private final void advance() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // For example, with sendWhen false, an element for which the predicate returns true is
            // skipped and one returning false is kept.
            if (((Boolean) FilteringSequence.getPredicate(this.owner).invoke(next)).booleanValue() == FilteringSequence.getSendWhen(this.owner)) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @NotNull
    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    @Nullable
    public final Object getPending() {
        return this.pending;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.pending;
        // Clearing pending drops the reference to the element being returned, and resetting state
        // to -1 makes the next call search again.
        this.pending = null;
        this.state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void setPending(@Nullable Object pending) {
        this.pending = pending;
    }

    /**
     * Setting state directly bypasses advance, so state and pending must be kept consistent by the
     * caller.
     */
    public final void setState(int state) {
        this.state = state;
    }
}
