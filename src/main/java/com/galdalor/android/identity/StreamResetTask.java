/*
 * OkHttp task that asks the connection's push observer about a pushed stream's request headers.
 * When the observer returns true, it resets the stream with CANCEL and drops it from the
 * connection's stream map.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask extends Task {
    final String name5;
    final int streamId;
    final WriteScheduler connection;
    final List requestHeaders;
    final boolean daemon;

    public StreamResetTask(String name, boolean daemon, WriteScheduler connection, int streamId, List requestHeaders) {
        super(name, daemon);
        this.name5 = name;
        this.daemon = daemon;
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public long runOnce() {
        if (WriteScheduler.pushObserverOf(this.connection).onRequest(this.streamId, this.requestHeaders)) {
            try {
                this.connection.getWriter().rstStream(this.streamId, ErrorCode.CANCEL);
                // Removal holds the connection's lock, the same object other code synchronizes on;
                // if rstStream throws, the removal is skipped.
                synchronized (this.connection) {
                    WriteScheduler.streamsOf(this.connection).remove(this.streamId);
                }
            } catch (IOException ignored) {
                // a failed stream reset is ignored
            }
        }

        // Returning -1 tells the task queue not to run this task again.
        return -1L;
    }
}
