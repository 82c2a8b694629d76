/*
 * OutputStream view of a BufferedSinkWrapper. Bytes go into the sink's buffer and are then pushed
 * on through emitCompleteSegments, and close goes straight to the sink.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class SinkOutputStream extends OutputStream {
    final BufferedSinkWrapper sink;

    public SinkOutputStream(BufferedSinkWrapper sink) {
        super();
        this.sink = sink;
    }

    @Override
    public void close() {
        this.sink.close();
    }

    @Override
    public void flush() throws IOException {
        BufferedSinkWrapper bufferedSinkWrapper = this.sink;
        // Flushing a closed sink is skipped without an error.
        if (!bufferedSinkWrapper.closed) {
            bufferedSinkWrapper.flush();
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the sink's own text followed by .outputStream().
        return this.sink + ".outputStream()";
    }

    @Override
    public void write(int i) throws IOException {
        BufferedSinkWrapper bufferedSinkWrapper = this.sink;
        if (!bufferedSinkWrapper.closed) {
            bufferedSinkWrapper.buffer.writeByte((byte) i);
            // Writes fail with IOException("closed") once the sink is closed. Otherwise each
            // write, even of a single byte, is followed by emitCompleteSegments.
            this.sink.emitCompleteSegments();
            return;
        }
        throw new IOException("closed");
    }

    @Override
    public void write(@NotNull byte[] data, int offset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(data, "data");
        BufferedSinkWrapper bufferedSinkWrapper = this.sink;
        if (!bufferedSinkWrapper.closed) {
            bufferedSinkWrapper.buffer.writeBytesRange(data, offset, byteCount);
            this.sink.emitCompleteSegments();
            return;
        }
        throw new IOException("closed");
    }
}
