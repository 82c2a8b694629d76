/*
 * Bounded array queue for one producer thread and one consumer thread, built on
 * AbstractPaddedQueue's buffer and index fields. A slot being null or filled is the handshake:
 * offer fills an empty slot, then publishes the producer index with an ordered write; poll empties
 * a filled slot, then publishes the consumer index; size and isEmpty read both indices as
 * volatile.
 */
package com.galdalor.android.identity;

 public final class SingleProducerQueue extends AbstractPaddedQueue {

    public SingleProducerQueue(final int length) {
        super(length);
    }

    private long getConsumerIndex() {
        return UnsafeHolder.UNSAFE.getLongVolatile(this, C_INDEX_OFFSET);
    }

    private long getProducerIndex() {
        return UnsafeHolder.UNSAFE.getLongVolatile(this, P_INDEX_OFFSET);
    }

    private void setConsumerIndex(long value) {
        UnsafeHolder.UNSAFE.putOrderedLong(this, C_INDEX_OFFSET, value);
    }

    private void setProducerIndex(long value) {
        UnsafeHolder.UNSAFE.putOrderedLong(this, P_INDEX_OFFSET, value);
    }

    @Override
    public boolean isEmpty() {
        return getProducerIndex() == getConsumerIndex();
    }

    @Override
    public boolean offer(final Object e) {
        // Null cannot be stored because a null slot means empty.
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }
        Object[] buffer = this.buffer;
        long currProducerIndex = producerIndex;
        long offset = elementOffset(currProducerIndex);
        // A still-occupied slot means the consumer has not yet taken that element, so the queue is
        // full and nothing is written.
        if (loadElement(buffer, offset) != null) {
            return false;
        }
        storeElement(buffer, offset, e);
        setProducerIndex(currProducerIndex + 1);
        return true;
    }

    @Override
    public Object peek() {
        final long currConsumerIndex = consumerIndex;
        final long offset = elementOffset(currConsumerIndex);
        return elementAt(offset);
    }

    @Override
    public Object poll() {
        long currConsumerIndex = consumerIndex;
        long offset = elementOffset(currConsumerIndex);
        Object[] buffer = this.buffer;
        Object e = loadElement(buffer, offset);
        if (e == null) {
            return null;
        }
        // Clearing the slot before advancing the consumer index lets the producer see it as free.
        storeElement(buffer, offset, null);
        setConsumerIndex(currConsumerIndex + 1);
        return e;
    }

    @Override
    public int size() {
        // re-read until the consumer index is stable around the producer read
        long after = getConsumerIndex();
        long before;
        long currentProducerIndex;
        do {
            before = after;
            currentProducerIndex = getProducerIndex();
            after = getConsumerIndex();
        } while (before != after);

        // Example: consumer index 5 and producer index 8 give a size of 3.
        long size = (currentProducerIndex - after);
        return (int) size;
    }
}
