/*
 * One-shot task that hands a pushed stream's data to the connection's push observer and cleans up
 * afterwards. The work runs inside getDelayNanos: the observer decides whether to cancel, a cancel
 * resets the stream with CANCEL, and a cancel or the last chunk removes the stream id from the
 * pending push requests.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class PushResetTask extends Task {
    final String name;
    final boolean daemon;
    final WriteScheduler connection;
    final int streamId;
    final Buffer2 headers;
    final int headerCount;
    final boolean last;

    public PushResetTask(String name, boolean daemon, WriteScheduler connection,
            int streamId, Buffer2 headers, int headerCount, boolean last) {
        super(name, daemon);
        this.name = name;
        this.daemon = daemon;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
        this.headerCount = headerCount;
        this.last = last;
    }

    @Override
    public long getDelayNanos() {
        // If resetStream throws, the IOException is swallowed and the removal that follows is
        // skipped.
        try {
            boolean cancel = WriteScheduler.getPushObserver(this.connection).onData(this.streamId, this.headers, this.headerCount, this.last);
            if (cancel) {
                this.connection.getWriter().resetStream(this.streamId, ErrorCode.CANCEL);
            }
            if (cancel || this.last) {
                // The push request map is guarded by the connection's monitor.
                synchronized (this.connection) {
                    WriteScheduler.getPushRequests(this.connection).remove(this.streamId);
                }
            }
        } catch (IOException ignored) {
        }
        // Runs once; never rescheduled.
        return -1;
    }
}
