/*
 * Lazily iterates a PredicateSequence's source, yielding elements while the predicate accepts them
 * and stopping at the first rejected one. hasNext and next share a one-element lookahead:
 * computeNext fills nextValue and sets state, and next consumes that value and resets state to -1
 * so the following call advances again. Removal is unsupported.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator2 implements Iterator<Object>, PlaceholderMarker2 {
    @NotNull
    private final Iterator<Object> iterator;
    @Nullable
    private Object nextValue;
    // -1: not computed yet, 0: exhausted, 1: nextValue is ready
    private int state;
    final PredicateSequence sequence;

    public FilteringIterator2(PredicateSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once, at construction; the source is then read only as
        // hasNext or next advance.
        this.iterator = PredicateSequence.accessSource(sequence).iterator();
        this.state = -1;
    }

    // Ends the iteration at the first element the predicate rejects.
    private final void computeNext() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // The predicate's result is cast to Boolean; a rejected element has already been taken
            // from the iterator and is dropped.
            if (((Boolean) PredicateSequence.accessPredicate(this.sequence).invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextValue = next;
                return;
            }
        }
        // Once 0, state stays 0 unless setState changes it, because computeNext runs only from -1,
        // so later source elements are never examined.
        this.state = 0;
    }

    @NotNull
    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    @Nullable
    public final Object getNextValue() {
        return this.nextValue;
    }

    public final int getState() {
        return this.state;
    }

    public final void setNextValue(@Nullable Object nextValue) {
        this.nextValue = nextValue;
    }

    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            Object value = this.nextValue;
            // Clearing nextValue releases the returned element, and -1 makes the next call fetch
            // again. Example: source [2, 4, 5, 6] with an is-even predicate yields 2 and 4, then
            // next throws.
            this.nextValue = null;
            this.state = -1;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
