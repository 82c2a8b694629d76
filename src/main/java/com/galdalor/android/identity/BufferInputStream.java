/*
 * Adapts a BufferedSourceImpl to java.io.InputStream. Reads are served from the source's buffer,
 * which is refilled from its upstream only when the buffer is empty. Once the source is closed,
 * read, read into an array and available throw IOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class BufferInputStream extends InputStream {
    final BufferedSourceImpl source;

    public BufferInputStream(BufferedSourceImpl source) {
        super();
        this.source = source;
    }

    // Refills the buffer from the upstream source in 8192-byte chunks when it runs empty.
    @Override
    public int read() throws IOException {
        BufferedSourceImpl src = this.source;
        if (!src.closed) {
            if (src.buffer.size() == 0L) {
                BufferedSourceImpl src2 = this.source;
                if (src2.upstream.read(src2.buffer, 8192L) == -1L) {
                    return -1;
                }
            }
            // Masks the signed byte to 0..255, so a byte of -1 reads as 255 and can't be confused
            // with the end-of-stream -1.
            return this.source.buffer.readByte() & 255;
        }
        throw new IOException("closed");
    }

    @Override
    public int read(@NotNull byte[] data, int offset, int byteCount) throws IOException {
        Checks.checkNotNullParameter(data, "data");
        BufferedSourceImpl src = this.source;
        if (!src.closed) {
            // Checks offset and byteCount against data.length before anything is pulled from
            // upstream.
            BoundsChecks.checkOffsetAndCount(data.length, offset, byteCount);
            // Same refill as the single-byte read: an empty buffer plus -1 from upstream means end
            // of stream.
            if (this.source.buffer.size() == 0L) {
                BufferedSourceImpl src2 = this.source;
                if (src2.upstream.read(src2.buffer, 8192L) == -1L) {
                    return -1;
                }
            }
            return this.source.buffer.read(data, offset, byteCount);
        }
        throw new IOException("closed");
    }

    @Override
    public int available() throws IOException {
        BufferedSourceImpl src = this.source;
        if (!src.closed) {
            // Counts only bytes already buffered, not upstream ones, clamped to int range:
            // 3,000,000,000 buffered bytes are reported as 2,147,483,647.
            return (int) Math.min(src.buffer.size(), (long) Integer.MAX_VALUE);
        }
        throw new IOException("closed");
    }

    @Override
    public void close() throws IOException {
        // Closing the stream closes the shared source, so every later call on this stream fails
        // with "closed".
        this.source.close();
    }

    @Override
    @NotNull
    public String toString() {
        return this.source + ".inputStream()";
    }
}
