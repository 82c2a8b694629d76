/*
 * Bounded lock-free queue for one producer thread and one consumer thread, held in an atomic
 * reference array indexed with a mask of its length minus one. Each side owns its own index and
 * publishes it with lazySet, and whether a slot is null tells the other side if it may write or
 * read. Only offer, poll, peek, clear, isEmpty and size work; the other Queue methods throw
 * UnsupportedOperationException.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements Queue {
    private static final long serialVersionUID = 6210984603741293445L;
    final AtomicLong consumerIndex;
    final int mask;
    final AtomicLong producerIndex;
    final int producerLimit;

    public SpscArrayQueue(int i) {
        super(iwd.b(i));
        int length = length();
        this.mask = length - 1;
        // Look-ahead distance for offer: it refuses when the slot that many places ahead is still
        // filled, which caps the queue at the requested capacity. If capacity 3 gets an array of
        // 4, at producer index 3 the check looks at slot 0, still full while element 0 is unread,
        // so the fourth offer is refused.
        this.producerLimit = length - i;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Loops until poll returns null and the indices agree; a null from poll while the
        // producer's index is already ahead means an element is being published, so it polls
        // again.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean contains(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object element() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public Iterator<Object> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(Object obj) {
        Objects.requireNonNull(obj);
        long j = this.producerIndex.get();
        int i = this.mask;
        if (get(((int) (((long) this.producerLimit) + j)) & i) != null) {
            return false;
        }
        // The producer index moves before the element is stored, so the consumer can briefly see
        // isEmpty false or size one while the slot is still null; poll then returns null.
        this.producerIndex.lazySet(1 + j);
        lazySet(((int) j) & i, obj);
        return true;
    }

    @Override
    public Object peek() {
        return get(this.mask & ((int) this.consumerIndex.get()));
    }

    @Override
    public Object poll() {
        long j = this.consumerIndex.get();
        int i = this.mask & ((int) j);
        Object element = get(i);
        // A null slot means nothing has been published there yet, so the queue reads as empty to
        // the consumer.
        if (element == null) {
            return null;
        }
        this.consumerIndex.lazySet(1 + j);
        // Emptying the slot after advancing the index frees it for the producer's look-ahead
        // check.
        lazySet(i, (Object) null);
        return element;
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        long j = this.consumerIndex.get();
        // Re-reads until the consumer index is unchanged around the producer read, giving a
        // matching pair; the count can still be stale by the time the caller uses it.
        while (true) {
            long j2 = this.producerIndex.get();
            long j3 = this.consumerIndex.get();
            if (j == j3) {
                return (int) (j2 - j3);
            }
            j = j3;
        }
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray(Object[] eArr) {
        throw new UnsupportedOperationException();
    }
}
