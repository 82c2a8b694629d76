/*
 * Iterator over map entries that forwards hasNext, next and remove to a wrapped iterator. In next
 * it reads each entry's value before returning the entry unchanged.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private Iterator<Map.Entry<Object, Object>> delegate;

    public EntryIterator(Iterator<Map.Entry<Object, Object>> backingSetIterator) {
        this.delegate = backingSetIterator;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        Map.Entry<Object, Object> delegateNext = this.delegate.next();
        // The value is read and the result is discarded; the returned entry is the same object the
        // delegate produced.
        delegateNext.getValue();
        return delegateNext;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        // Removal goes to the delegate, so it follows that iterator's rules, such as failing if
        // next has not been called.
        this.delegate.remove();
    }
}
