/*
 * Wraps an input stream so it can be read again from the start. The constructor marks the start,
 * rewindAndGet resets to that mark before returning the same stream, and cleanup releases the
 * wrapper.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class MarkedInputStreamProvider implements StreamFetcher {
    /**
     * 5 MiB (5 × 1024 × 1024); reading more than this many bytes past the mark may invalidate it
     * unless fixMarkLimit is called.
     */
    private static final int MARK_READ_LIMIT = 5242880;
    private final MarkingInputStream stream;

    public MarkedInputStreamProvider(InputStream inputStream, ByteArrayPool byteArrayPool) {
        this.stream = new MarkingInputStream(inputStream, byteArrayPool);
        this.stream.mark(MARK_READ_LIMIT);
    }

    public void fixMarkLimit() {
        this.stream.fixMarkLimit();
    }

    @Override
    @NonNull
    public InputStream rewindAndGet() throws IOException {
        this.stream.reset();
        return this.stream;
    }

    @Override
    public void cleanup() {
        this.stream.release();
    }
}
