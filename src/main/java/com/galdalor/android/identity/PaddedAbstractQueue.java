/*
 * Abstract queue base that carries sixteen long fields, 128 bytes in all, which nothing here reads
 * or writes. offer, peek and poll stay abstract for subclasses to implement.
 */
package com.galdalor.android.identity;

import java.util.AbstractQueue;

public abstract class PaddedAbstractQueue extends AbstractQueue implements SimpleQueue {
    long padding1;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding15;
    long padding16;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding8;
    long padding9;

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();
}
