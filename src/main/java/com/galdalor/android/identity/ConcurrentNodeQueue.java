/*
 * Base for a linked queue whose head and tail node references sit in atomic references, with
 * subclasses supplying the offer and poll logic. A producer swaps in a new tail with exchangeTail.
 * setHead and setTail use lazySet, an ordered write that other threads may see slightly later.
 * Iteration is unsupported.
 */
package com.galdalor.android.identity;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ConcurrentNodeQueue extends AbstractQueue {
    private final AtomicReference<d8a> tail = new AtomicReference<>();
    private final AtomicReference<d8a> head = new AtomicReference<>();

    public final void setHead(d8a node) {
        this.head.lazySet(node);
    }

    public final void setTail(d8a node) {
        this.tail.lazySet(node);
    }

    public final d8a exchangeTail(d8a node) {
        return this.tail.getAndSet(node);
    }

    public final d8a getHead() {
        return this.head.get();
    }

    public final d8a getTail() {
        return this.tail.get();
    }

    @Override
    public final boolean isEmpty() {
        // The queue is empty when head and tail reference the same node.
        return getFirstNode() == getLastNode();
    }

    @Override
    public final Iterator<Object> iterator() {
        throw new UnsupportedOperationException();
    }

    public final d8a getFirstNode() {
        return this.head.get();
    }

    @Override
    public final int size() {
        d8a c;
        d8a firstNode = getFirstNode();
        d8a lastNode = getLastNode();
        int i = 0;
        // Counts hops from head to tail, and the Integer.MAX_VALUE cap stops the counter from
        // overflowing. Under concurrent use the result is only a snapshot and can be stale by the
        // time it returns.
        while (firstNode != lastNode && i < Integer.MAX_VALUE) {
            // the next link may not be visible yet; spin until it is
            do {
                c = firstNode.c();
            } while (c == null);
            firstNode = c;
            i++;
        }
        return i;
    }

    public final d8a getLastNode() {
        return this.tail.get();
    }
}
