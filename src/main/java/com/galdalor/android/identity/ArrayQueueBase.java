/*
 * Holds the slot array and index mask for array-backed queue subclasses, which must supply offer,
 * poll, peek and size themselves. Positions are long counters reduced to slots by casting to int
 * and masking. Elements are read and written through AtomicReferenceArray, using either a volatile
 * set or the cheaper ordered lazySet.
 */
package com.galdalor.android.identity;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ArrayQueueBase extends AbstractQueue {
    protected final AtomicReferenceArray<Object> buffer;
    protected final int mask;

    public ArrayQueueBase(int capacity) {
        // The array length comes from iwd.b, and mask is one less than it; if iwd.b returns 8,
        // mask is 7.
        int b = iwd.b(capacity);
        this.mask = b - 1;
        this.buffer = new AtomicReferenceArray<>(b);
    }

    @Override // java.util.AbstractQueue, java.util.AbstractCollection, java.util.Queue, java.util.Collection, java.lang.Iterable
    public void clear() {
        // Keeps polling until poll returns null and isEmpty also reports true, so a null from poll
        // alone does not end the loop while isEmpty still reports elements.
        do {
        } while (poll() != null || !isEmpty());
    }

    public final Object elementAt(int index) {
        return arrayElementAt(this.buffer, index);
    }

    public final int index(long producerIndex) {
        // Only the low int bits of the counter are kept before masking; with mask 7, producer
        // index 10 gives slot 2 (10 & 7).
        return ((int) producerIndex) & this.mask;
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public Iterator<Object> iterator() {
        // AbstractCollection methods built on iterator, such as contains and toString, throw here
        // too unless a subclass overrides them.
        throw new UnsupportedOperationException();
    }

    public final int maskIndex(long index, int mask) {
        return ((int) index) & mask;
    }

    public final Object arrayElementAt(AtomicReferenceArray<Object> buffer, int index) {
        return buffer.get(index);
    }

    public final void lazySetAt(AtomicReferenceArray<Object> buffer, int index, Object e) {
        buffer.lazySet(index, e);
    }

    public final Object getArrayElement(AtomicReferenceArray<Object> buffer, int index) {
        return buffer.get(index);
    }

    public final void setElementAt(AtomicReferenceArray<Object> buffer, int index, Object e) {
        buffer.set(index, e);
    }

    public final void orderedSetAt(AtomicReferenceArray<Object> buffer, int index, Object e) {
        buffer.lazySet(index, e);
    }

    public final void setLazy(int index, Object e) {
        this.buffer.lazySet(index, e);
    }

    public final void lazySetElement(int index, Object e) {
        this.buffer.lazySet(index, e);
    }

    public final Object getAt(int index) {
        return this.buffer.get(index);
    }
}
