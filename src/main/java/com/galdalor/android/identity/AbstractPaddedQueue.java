/*
 * Abstract queue base that forwards its int argument to the superclass constructor, adds fifteen
 * long fields of padding, and leaves offer, peek and poll for subclasses to implement.
 */
package com.galdalor.android.identity;

public abstract class AbstractPaddedQueue extends uyg {
    long padding1; long padding2; long padding3; long padding4; long padding5; long padding6; long padding7; long padding8;

    long padding9; long padding10; long padding11; long padding12; long padding13; long padding14; long padding15;

    public AbstractPaddedQueue(int i) {
        super(i);
    }

    @Override
    public abstract boolean offer(Object obj);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();
}
