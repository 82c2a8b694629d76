/*
 * Adds fifteen long fields, 120 bytes, between PaddedQueueBase and its subclasses. It also
 * declares offer, peek and poll abstract again, so concrete queues must implement them.
 */
package com.galdalor.android.identity;

public abstract class PaddedAbstractQueue2 extends PaddedQueueBase {
    long padding0;
    long padding1;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding8;
    long padding9;

    public PaddedAbstractQueue2(int bufferLimit) {
        super(bufferLimit);
    }

    @Override
    public abstract boolean offer(Object obj);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();
}
