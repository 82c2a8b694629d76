/*
 * Task that asks its owner to flush, with the stored keep-alive flag and config, each time it
 * runs.
 */
package com.galdalor.android.identity;

public final class NamedDaemonTask extends Task {
    final String taskName;
    final boolean cancelable;
    final WriteScheduler.Owner owner;
    final boolean keepAlive;
    final TaskConfig config;

    public NamedDaemonTask(String str, boolean z, WriteScheduler.Owner owner, boolean z2, TaskConfig taskConfig) {
        // The name and cancelable flag go to the Task superclass and are also kept in fields here.
        super(str, z);
        this.taskName = str;
        this.cancelable = z;
        this.owner = owner;
        this.keepAlive = z2;
        this.config = taskConfig;
    }

    @Override
    public long runOnce() {
        this.owner.flush(this.keepAlive, this.config);
        return -1L;
    }
}
