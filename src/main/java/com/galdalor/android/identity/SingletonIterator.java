/*
 * Iterator that yields exactly one value, which may be null, and then reports exhaustion.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class SingletonIterator implements Iterator, AuthStepMarker {
    /**
     * Starts true and flips to false on the first next; it is never reset.
     */
    private boolean hasNext;
    private final Object value;

    public SingletonIterator(Object obj) {
        this.value = obj;
        this.hasNext = true;
    }

    @NotNull
    public Void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        if (this.hasNext) {
            this.hasNext = false;
            return this.value;
        }
        // A second call to next, after the value was taken, throws NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throwUnsupported();
    }
}
