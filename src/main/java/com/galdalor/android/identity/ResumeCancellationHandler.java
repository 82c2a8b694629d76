/*
 * Acts as an untyped one-argument callback: invoke casts its argument to Throwable and runs
 * onCancellation, which checks the job's state at that moment.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the job's continuation to the block when notified after the job has completed.
 */
public final class ResumeCancellationHandler extends JobCompletionNode {
    @NotNull
    private final JobHandle job;

    @NotNull
    private final SingleArgBlock block;

    public ResumeCancellationHandler(@NotNull JobHandle job, @NotNull SingleArgBlock block) {
        this.job = job;
        this.block = block;
    }

    @Override
    public void onCancellation(@Nullable Throwable cause) {
        // The cause is ignored; only whether the job is completed decides if the block receives
        // the continuation.
        if (job.isCompleted()) {
            CompletionCallbacks.invokeWith(block, job.getContinuation());
        }
    }

    @Override
    public Object invoke(Object o) {
        onCancellation((Throwable) o);
        return Unit.INSTANCE;
    }
}
