/*
 * Runnable that hands its ScheduledTask to that task's own scheduler for execution.
 */
package com.galdalor.android.identity;

public final class TaskRunner implements Runnable {
    final ScheduledTask task;

    public TaskRunner(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.scheduler.execute(this.task);
    }
}
