/*
 * Exposes a ByteBuffer as an InputStream that reads from the buffer's current position and
 * advances it as bytes are read or skipped. A mark records a buffer position, and reset can return
 * to it any number of times.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    private int markPosition = UNSET;
    private static final int UNSET = -1;
    @NonNull
    private final ByteBuffer buffer;

    public ByteBufferInputStream(@NonNull ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        // readLimit is ignored because the whole buffer stays addressable, so any recorded
        // position can be restored.
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return UNSET;
        }
        // Masking with 0xFF turns a signed byte such as -1 into 255, keeping results in the 0 to
        // 255 range.
        return (buffer.get() & 0xFF);
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition == UNSET) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public long skip(long byteCount) {
        if (!buffer.hasRemaining()) {
            return UNSET;
        }
        long toSkip = Math.min(byteCount, available());
        ((Buffer) buffer).position((int) (buffer.position() + toSkip));
        return toSkip;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) {
        if (!this.buffer.hasRemaining()) {
            return UNSET;
        }
        // Caps the request at the remaining bytes, e.g. 10 asked with 4 left reads 4.
        byteCount = Math.min(byteCount, available());
        this.buffer.get(buffer, byteOffset, byteCount);
        return byteCount;
    }

}
