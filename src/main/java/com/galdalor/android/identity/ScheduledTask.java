/*
 * Base for runnable tasks that carry their submission time and a task context whose mode
 * getTaskMode reports. Both fields are public and can be reassigned after construction.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class ScheduledTask implements Runnable {
    @JvmField
    public long submissionTime;
    @JvmField
    @NotNull
    public TaskContext taskContext;

    public ScheduledTask(long submissionTime, @NotNull TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public final int getTaskMode() {
        return this.taskContext.getMode();
    }

    public ScheduledTask() {
        // Defaults are a submission time of 0 and the DEFAULT context.
        this(0L, TaskContexts.DEFAULT);
    }
}
