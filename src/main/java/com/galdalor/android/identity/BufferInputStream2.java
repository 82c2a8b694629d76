/*
 * Exposes the bytes held in a Buffer2 as a java.io.InputStream. Every read takes bytes out of the
 * shared source, so the buffer shrinks as the stream is consumed.
 */
package com.galdalor.android.identity;

import java.io.EOFException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class BufferInputStream2 extends InputStream {
    final Buffer2 source;

    public BufferInputStream2(Buffer2 buffer2) {
        this.source = buffer2;
    }

    @Override // java.io.InputStream
    public int available() {
        // Buffer sizes are longs, so the value is clamped to keep a buffer larger than
        // Integer.MAX_VALUE from overflowing the int result.
        return (int) Math.min(this.source.size(), Integer.MAX_VALUE);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.InputStream
    public int read() throws EOFException {
        // An empty buffer reports end of stream with -1 and readByte is not called.
        if (this.source.size() <= 0L) {
            return -1;
        }
        // Masking with 0xff turns a signed byte such as -1 into 255, keeping results in the 0..255
        // range InputStream requires.
        return this.source.readByte() & 0xff;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.source + ".inputStream()";
    }

    @Override // java.io.InputStream
    public int read(@NotNull byte[] sink, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.read(sink, offset, byteCount);
    }
}
