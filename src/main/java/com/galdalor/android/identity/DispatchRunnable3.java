/*
 * Runnable that passes the payload of its PendingDispatch to its LogSink; the payload is read when
 * run executes, not when the runnable is built.
 */
package com.galdalor.android.identity;

public final class DispatchRunnable3 implements Runnable {
    public final LogSink logSink;
    public final PendingDispatch pending;

    public DispatchRunnable3(LogSink logSink, PendingDispatch pending) {
        this.logSink = logSink;
        this.pending = pending;
    }

    @Override
    public final void run() {
        this.logSink.handle(this.pending.payload);
    }
}
