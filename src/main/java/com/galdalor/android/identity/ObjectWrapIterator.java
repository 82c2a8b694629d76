/*
 * Adapts an iterator of plain objects into one of ValueListener2 by wrapping each element in a new
 * ValueWrapper as it is read.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class ObjectWrapIterator implements Iterator<ValueListener2> {
    private Iterator<Object> iterator;

    public ObjectWrapIterator(Iterator<Object> _obj) {
        this.iterator = _obj;
    }

    @Override
    public ValueListener2 next() {
        // A fresh wrapper is built on every call, so two reads of the same element never give
        // identical objects.
        return new ValueWrapper(this.iterator.next());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
