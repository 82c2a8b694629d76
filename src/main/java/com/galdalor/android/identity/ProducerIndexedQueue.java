/*
 * Abstract array queue base that adds a producer index. The index is read as a volatile field and
 * written through Unsafe with an ordered store; offer, peek and poll are left to subclasses.
 */
package com.galdalor.android.identity;

public abstract class ProducerIndexedQueue extends BaseArrayQueue {
    protected static final long P_INDEX_OFFSET = UnsafeAccess.a(ProducerIndexedQueue.class, "producerIndex");
    private volatile long producerIndex;

    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

    public final long getProducerIndex() {
        return this.producerIndex;
    }

    public final void setProducerIndexOrdered(long newIndex) {
        // An ordered store keeps earlier writes ordered before it but skips the full fence of a
        // volatile write, so other threads may see the new index slightly later.
        UnsafeAccess.UNSAFE.putOrderedLong(this, P_INDEX_OFFSET, newIndex);
    }

    @Override
    public abstract boolean offer(Object element);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();
}
