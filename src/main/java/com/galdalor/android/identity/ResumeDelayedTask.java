/*
 * Delayed task scheduled for a given time. When run, it resumes its stored continuation with Unit
 * through resumeUndispatched, passing the owning queue.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ResumeDelayedTask extends DelayedTaskQueue.DelayedTask {
    @NotNull
    private final CancellableContinuationApi continuation;
    final DelayedTaskQueue owner;

    public ResumeDelayedTask(DelayedTaskQueue owner, long time, @NotNull CancellableContinuationApi continuation) {
        super(time);
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeUndispatched(this.owner, KotlinUnit.UNIT);
    }

    @Override
    @NotNull
    public String toString() {
        // The output is the base task's text followed directly by the continuation's, with no
        // separator.
        return super.toString() + this.continuation;
    }
}
