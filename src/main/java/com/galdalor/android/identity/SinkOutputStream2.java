/*
 * An OutputStream that passes every write straight to a Buffer2 sink. close and flush do nothing,
 * so the sink keeps all data and stays usable after the stream is closed.
 */
package com.galdalor.android.identity;

import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class SinkOutputStream2 extends OutputStream {
    @NotNull
    final Buffer2 sink;

    public SinkOutputStream2(@NotNull Buffer2 sink) {
        this.sink = sink;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() {
    }

    @Override
    @NotNull
    public String toString() {
        return this.sink + ".outputStream()";
    }

    @Override // java.io.OutputStream
    public void write(int i) {
        // The int goes to writeByte unchanged, and the sink decides which bits it keeps.
        this.sink.writeByte(i);
    }

    @Override // java.io.OutputStream
    public void write(@NotNull byte[] data, int i, int i2) {
        Intrinsics.p(data, "data");
        // The offset and length are passed through as given, so the sink checks their range.
        this.sink.write(data, i, i2);
    }
}
