/*
 * Abstract queue base with an element array, a size and long head and tail positions for
 * subclasses.
 */
package com.galdalor.android.identity;

public abstract class BufferedArrayQueue extends BaseQueue {
    protected int size;
    protected long head;
    protected long tail;
    protected Object[] elements;
}
