/*
 * Abstract queue base that adds fifteen long fields, 120 bytes, to the object layout and leaves
 * offer, peek and poll to subclasses; the size goes straight to QueueBase.
 */
package com.galdalor.android.identity;

public abstract class PaddedConcurrentQueue extends QueueBase {
    // Unused fields that pad the object layout.
    long pad01;
    long pad02;
    long pad03;
    long pad04;
    long pad05;
    long pad06;
    long pad07;
    long pad08;
    long pad09;
    long pad10;
    long pad11;
    long pad12;
    long pad13;
    long pad14;
    long pad15;

    public PaddedConcurrentQueue(int size) {
        super(size);
    }

    @Override
    public abstract boolean offer(Object obj);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();
}
