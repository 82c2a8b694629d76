/*
 * Reads big-endian shorts and ints at absolute offsets within the first length bytes of an array,
 * and gives -1 when a read would pass that length.
 */
package com.galdalor.android.identity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Utility class to read ByteBuffer in a safe way.
 */
public final class ByteBufferReader {

    private final ByteBuffer buffer;

    public ByteBufferReader(byte[] bytes, int length) {
        this.buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
    }

    /**
     * Reads never move the position, so remaining() equals the limit and this checks offset plus
     * size against the limit. With length 6, getInt(2) passes and getInt(3) returns -1.
     */
    private boolean hasRemaining(int remaining, int required) {
        return (this.buffer.remaining() - remaining) >= required;
    }

    public short getShort(int remaining) {
        return this.hasRemaining(remaining, Short.SIZE / 8) ? this.buffer.getShort(remaining) : (short) -1;
    }

    public int getInt(int remaining) {
        return hasRemaining(remaining, Integer.SIZE / 8) ? buffer.getInt(remaining) : -1;
    }

    public int remaining() {
        return this.buffer.remaining();
    }

    public void setOrder(ByteOrder order) {
        this.buffer.order(order);
    }

}
