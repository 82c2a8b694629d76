/*
 * Streams the bytes of a ByteStringRope by walking its leaf chunks in order. It keeps the current
 * chunk, the offset inside it and the total size of all earlier chunks. Every read and skip goes
 * through advanceChunk and copyChunks, and a null destination turns copying into skipping. The
 * position is bytesBeforeChunk plus chunkOffset, which mark records and reset replays from the
 * start.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;

public final class ByteRopeInputStream extends InputStream {
    final ByteStringRope source;
    private ByteStringRope.LeafIterator chunks;
    private ByteChunk currentChunk;
    private int currentChunkSize;
    private int markOffset;
    private int bytesBeforeChunk;
    private int chunkOffset;

    public ByteRopeInputStream(ByteStringRope rope) {
        source = rope;
        startChunks();
    }

    /**
     * Moves to the next leaf only when the current one is fully consumed, adding its size to
     * bytesBeforeChunk. At the end currentChunk becomes null and stays null.
     */
    private void advanceChunk() {
        if (currentChunk != null && chunkOffset == currentChunkSize) {
            bytesBeforeChunk += currentChunkSize;
            chunkOffset = 0;
            if (chunks.hasNext()) {
                currentChunk = chunks.next();
                currentChunkSize = currentChunk.size();
            } else {
                currentChunk = null;
                currentChunkSize = 0;
            }
        }
    }

    /**
     * Rewinds to the first leaf and zeroes both position counters.
     */
    private void startChunks() {
        chunks = new ByteStringRope.LeafIterator(source, null);
        currentChunk = chunks.next();
        currentChunkSize = currentChunk.size();
        chunkOffset = 0;
        bytesBeforeChunk = 0;
    }

    /**
     * Copies up to maxBytes across chunk boundaries and returns the count. With leaves of 3 and 5
     * bytes, asking for 6 copies 3, moves on, copies 3 more and returns 6. It returns -1 only when
     * nothing is left at all, and 0 when maxBytes is 0.
     */
    private int copyChunks(byte[] b, int offset, int maxBytes) {
        int bytesLeft = maxBytes;
        while (bytesLeft > 0) {
            advanceChunk();
            if (currentChunk != null) {
                int bytesToCopy = Math.min(currentChunkSize - chunkOffset, bytesLeft);
                if (b != null) {
                    currentChunk.copyTo(b, chunkOffset, offset, bytesToCopy);
                    offset += bytesToCopy;
                }
                chunkOffset += bytesToCopy;
                bytesLeft -= bytesToCopy;
            } else {
                if (bytesLeft == maxBytes) {
                    return -1;
                }
                break;
            }
        }
        return maxBytes - bytesLeft;
    }

    @Override
    public int available() throws IOException {
        return source.size() - (bytesBeforeChunk + chunkOffset);
    }

    @Override
    public void mark(int readLimit) {
        markOffset = bytesBeforeChunk + chunkOffset;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (buffer == null) {
            throw new NullPointerException();
        }
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        return copyChunks(buffer, offset, length);
    }

    /**
     * Re-reads from the first leaf and skips markOffset bytes, so the mark stays valid however far
     * the stream has moved.
     */
    @Override
    public synchronized void reset() {
        startChunks();
        copyChunks(null, 0, markOffset);
    }

    @Override
    public long skip(long byteCount) {
        if (byteCount < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (byteCount > Integer.MAX_VALUE) {
            byteCount = Integer.MAX_VALUE;
        }
        // Counts above Integer.MAX_VALUE are clamped, and the -1 end signal is reported as 0
        // skipped.
        return Math.max(copyChunks(null, 0, (int) byteCount), 0);
    }

    @Override
    public int read() throws IOException {
        advanceChunk();
        if (currentChunk == null) {
            return -1;
        }
        return currentChunk.byteAt(chunkOffset++) & 0xff;
    }
}
