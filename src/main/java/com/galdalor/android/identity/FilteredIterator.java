/*
 * Lazily iterates the FilterSource's sequence, dropping the leading run of elements the predicate
 * accepts and then yielding every later element without checking it. Nothing is read until the
 * first hasNext or next call triggers advance.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredIterator implements Iterator, PlaceholderMarker2 {

    final FilterSource source;

    @NotNull
    private final Iterator<Object> iterator;
    private int state;
    @Nullable
    private Object value;

    public FilteredIterator(FilterSource source) {
        this.source = source;
        this.iterator = FilterSource.getSequence(source).iterator();
        this.state = -1;
    }

    // Skips the leading elements accepted by the predicate; state -1 = not started,
    // 1 = the first kept element is held in value, 0 = pass the rest through.
    private final void advance() {
        while(this.iterator.hasNext()) {
            Object element = this.iterator.next();
            if (!((Boolean)FilterSource.getPredicate(source).invoke(element)).booleanValue()) {
                this.value = element;
                this.state = 1;
                return;
            }
        }

        // Reaching the end means every element was skipped, so hasNext now reports false through
        // the exhausted iterator.
        this.state = 0;
    }

    public final int getState() {
        return this.state;
    }

    @NotNull
    public final Iterator<Object> getIterator() {
        return this.iterator;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    /**
     * Writing -1 here makes the next hasNext or next run advance again over whatever remains in
     * the iterator.
     */
    public final void setState(int state) {
        this.state = state;
    }

    public final void setValue(@Nullable Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }

        return this.state == 1 || this.iterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.advance();
        }

        // Example: sequence [1, 2, 5, 1] with predicate x < 3. advance skips 1 and 2 and holds 5;
        // this branch returns 5 and sets state 0; the final 1 then comes straight from the
        // iterator even though it matches.
        if (this.state == 1) {
            Object result = this.value;
            this.value = null;
            this.state = 0;
            return result;
        } else {
            return this.iterator.next();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
