/*
 * Wraps a source so that when the wrapped read reports end of input (-1), the wrapper records it
 * and runs c(). close() runs c() only if end of input was not seen, then marks the wrapper closed
 * with d(true), so c() is not repeated. A second close returns at once.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CloseOnEofSource extends tq8 {
    /**
     * Set when a read hits end of input. After that, reads return -1 without touching the wrapped
     * source, and close() skips c().
     */
    private boolean closed2;
    final wq8 this$0;

    public CloseOnEofSource(wq8 outerSource) {
        super(outerSource);
        this.this$0 = outerSource;
    }

    @Override
    public void close() {
        if (a()) {
            return;
        }
        if (!this.closed2) {
            c();
        }
        d(true);
    }

    @Override
    public long f0(@NotNull x82 sink, long j) {
        qa9.p(sink, "sink");
        if (!(j >= 0)) {
            throw new IllegalArgumentException(qa9.C("byteCount < 0: ", Long.valueOf(j)).toString());
        }
        if (!(!a())) {
            throw new IllegalStateException("closed".toString());
        }
        if (this.closed2) {
            return -1L;
        }
        long f0 = super.f0(sink, j);
        if (f0 == -1) {
            this.closed2 = true;
            c();
            return -1L;
        }
        return f0;
    }
}
