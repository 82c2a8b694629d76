/*
 * Abstract queue layer that adds fifteen long fields, 120 bytes in all, on top of
 * ProducerIndexedQueue. It passes capacity straight to its superclass and leaves offer, poll and
 * peek to subclasses.
 */
package com.galdalor.android.identity;

public abstract class PaddedBoundedQueue extends ProducerIndexedQueue {
    // Padding fields.
    long padding1;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding8;
    long padding9;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding15;

    public PaddedBoundedQueue(int capacity)
    {
        super(capacity);
    }

    @Override
    public abstract boolean offer(Object element);

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();

}
