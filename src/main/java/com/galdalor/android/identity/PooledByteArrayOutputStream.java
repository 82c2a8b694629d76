/*
 * A ByteArrayOutputStream whose backing array is borrowed from a ByteArrayPool instead of being
 * allocated directly. Before each write the array is grown through the pool if it is too small,
 * and the old array is handed back; close returns the current array to the pool.
 */
package com.galdalor.android.identity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    private static final int DEFAULT_SIZE = 256;
    private final ByteArrayPool bufferPool;

    public PooledByteArrayOutputStream(ByteArrayPool byteArrayPool) {
        this(byteArrayPool, 256);
    }

    /**
     * Grows to twice the needed size: 250 bytes held in a 256-byte array plus a 10-byte write asks
     * the pool for 520. The old contents are copied across before the old array goes back to the
     * pool.
     */
    private void ensureCapacity(int i) {
        int currentCount = this.count;
        if (currentCount + i > this.buf.length) {
            byte[] buffer = this.bufferPool.getBuffer((currentCount + i) * 2);
            System.arraycopy(this.buf, 0, buffer, 0, this.count);
            this.bufferPool.returnBuffer(this.buf);
            this.buf = buffer;
        }
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.bufferPool.returnBuffer(this.buf);
        // With the buffer now null, a later write would fail in ensureCapacity, so the stream must
        // not be written after close.
        this.buf = null;
        super.close();
    }

    @Override // java.lang.Object
    public void finalize() {
        this.bufferPool.returnBuffer(this.buf);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    public PooledByteArrayOutputStream(ByteArrayPool byteArrayPool, int i) {
        this.bufferPool = byteArrayPool;
        // Requests below 256 are raised to 256, so asking for 16 still takes a 256-byte array from
        // the pool.
        this.buf = byteArrayPool.getBuffer(Math.max(i, 256));
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(int i) {
        ensureCapacity(1);
        super.write(i);
    }
}
