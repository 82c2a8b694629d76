/*
 * Task that, when run through f(), asks the scheduler's writer to write an update for the stored
 * position and timestamp; an IOException goes to WriteScheduler.onWriteFailure instead of being
 * thrown.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class DeferredWriteTask extends Task {

    final String taskName;

    final boolean daemon;

    final WriteScheduler writer;

    final int position;

    final long timestamp;

    public DeferredWriteTask(String name, boolean daemon, WriteScheduler writeScheduler, int position, long timestamp) {
        super(name, daemon);
        this.taskName = name;
        this.daemon = daemon;
        this.writer = writeScheduler;
        this.position = position;
        this.timestamp = timestamp;
    }

    /**
     * Returns -1 whether the write succeeds or fails, so the outcome can't be read from the
     * result.
     */
    @Override
    public long f() {
        try {
            this.writer.getWriter().writeUpdate(this.position, this.timestamp);
            return -1;
        } catch (IOException e) {
            WriteScheduler.onWriteFailure(this.writer, e);
            return -1;
        }
    }
}
