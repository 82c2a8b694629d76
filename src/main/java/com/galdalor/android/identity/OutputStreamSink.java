/*
 * Sink that copies bytes from a segmented Buffer2 into an OutputStream, one segment at a time, and
 * passes flush and close straight through to that stream.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class OutputStreamSink implements log {
    @NotNull
    private final OutputStream out;
    @NotNull
    private final Timeout3 timeout;

    public OutputStreamSink(@NotNull OutputStream outputStream, @NotNull Timeout3 timeout2) {
        Intrinsics.p(outputStream, "out");
        Intrinsics.p(timeout2, "timeout");
        this.out = outputStream;
        this.timeout = timeout2;
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    @NotNull
    public Timeout3 timeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public String toString() {
        return "sink(" + this.out + ')';
    }

    @Override
    public void h0(@NotNull Buffer2 buffer2, long j) throws IOException {
        Intrinsics.p(buffer2, "source");
        jok.e(buffer2.O(), 0L, j);
        // Each pass writes at most what is left of the head segment: with j = 10 and a head
        // segment where c - b = 8, the first pass writes 8 bytes, moves b up by 8 and lowers both
        // j and the buffer size by 8; the emptied segment is replaced as head by segment2.b() and
        // given to nsf.d, and the next pass writes the remaining 2 bytes.
        while (j > 0) {
            this.timeout.h();
            Segment2 segment2 = buffer2.a;
            Intrinsics.m(segment2);
            int min = (int) Math.min(j, (long) (segment2.c - segment2.b));
            this.out.write(segment2.a, segment2.b, min);
            segment2.b += min;
            long j2 = (long) min;
            j -= j2;
            buffer2.K(buffer2.O() - j2);
            if (segment2.b == segment2.c) {
                buffer2.a = segment2.b();
                nsf.d(segment2);
            }
        }
    }
}
