package com.galdalor.android.identity;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that returns at most a fixed number of bytes from the wrapped stream.
 */
public final class LimitedInputStream extends FilterInputStream {

    /**
     * Number of bytes that may still be read.
     */
    private int remaining;

    /**
     * The limit counts bytes from the stream's current position. A limit of zero makes every read
     * return -1 at once.
     */
    public LimitedInputStream(InputStream delegate, int limit) {
        super(delegate);
        remaining = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), remaining);
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) return -1; // EOF
        int value = super.read();
        // Only bytes actually read count against the limit. A -1 from the wrapped stream leaves it
        // unchanged.
        if (value >= 0) remaining -= 1;
        return value;
    }

    @Override
    public long skip(long n) throws IOException {
        final long count = super.skip(Math.min(n, remaining));
        if (count >= 0) remaining -= count;
        return count;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) return -1; // EOF
        // The length is capped so a bulk read never passes the limit. For example, with 10
        // remaining and length 64, at most 10 bytes are read.
        final int count = super.read(buffer, offset, Math.min(length, remaining));
        if (count >= 0) remaining -= count;
        return count;
    }
}
