/*
 * Counts in bytesRead the bytes passed through from the delegate across all read calls. It throws
 * IOException if the stream ends before expectedLength bytes or goes past that count. With
 * enforceLength set, each read is also capped at the bytes still due.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards reads to the delegate and fails when it yields a different number of bytes than expected.
 */
public final class ExactLengthSource extends ForwardingSource {
    private long bytesRead;
    private final long expectedLength;
    private final boolean enforceLength;

    public ExactLengthSource(@NotNull Source delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    /**
     * Keeps only the first byteCount bytes in sink: it moves everything out, copies that prefix
     * back and clears the rest.
     */
    private final void truncateSink(Buffer sink, long byteCount) throws IOException {
        Buffer truncatedBuffer = new Buffer();
        truncatedBuffer.writeAll(sink);
        sink.write(truncatedBuffer, byteCount);
        truncatedBuffer.clear();
    }

    @Override
    public long read(@NotNull Buffer sink, long requestedByteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long byteCount = requestedByteCount;
        // Once the count is past the limit, the delegate is asked for zero bytes.
        if (bytesRead > expectedLength) {
            byteCount = 0L;
        } else if (enforceLength) {
            long remainingBytes = expectedLength - bytesRead;
            // Once exactly expectedLength bytes have been read, end of stream is returned without
            // calling the delegate.
            if (remainingBytes == 0L) {
                return -1L; // End of stream, nothing more to read
            }
            byteCount = Math.min(byteCount, remainingBytes);
        }
        long result = super.read(sink, byteCount);
        if (result != -1L) {
            bytesRead += result;
        }
        // Example: with expected 10 and bytesRead 8, a read of 4 raises bytesRead to 12, so the 2
        // extra bytes are cut from sink and "expected 10 bytes but got 12" is thrown. With
        // bytesRead 6 and end of stream, the message reports 6.
        if (bytesRead < expectedLength && result == -1L || bytesRead > expectedLength) {
            if (result > 0L && bytesRead > expectedLength) {
                truncateSink(sink, sink.size() - (bytesRead - expectedLength));
            }
            throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
        }
        return result;
    }
}
