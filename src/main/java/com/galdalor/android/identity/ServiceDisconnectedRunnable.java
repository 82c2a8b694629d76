/*
 * When run, logs a fixed "Service disconnected" message at level 2 through the given log sink.
 */
package com.galdalor.android.identity;

public final class ServiceDisconnectedRunnable implements Runnable {
    public final LogSink logSink;

    public ServiceDisconnectedRunnable(LogSink logSink) {
        this.logSink = logSink;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.logSink.log(2, "Service disconnected");
    }
}
