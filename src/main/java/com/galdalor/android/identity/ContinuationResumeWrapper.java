/*
 * Continuation that, on resumption, hands everything back to a ResumableTask instead of resuming
 * anything itself. It reports the captured coroutine context. In resumeWith it stores the
 * formatter, the wrapped continuation and the result on the task through the task's static
 * setters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationResumeWrapper implements Continuation {
    final CoroutineContext context;
    final ResumableTask task;
    final AmountFormatter formatter;
    final Continuation continuation;

    public ContinuationResumeWrapper(CoroutineContext context, ResumableTask task, AmountFormatter formatter, Continuation continuation1) {
        this.context = context;
        this.task = task;
        this.formatter = formatter;
        this.continuation = continuation1;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        ResumableTask.setFormatter(this.task, this.formatter);
        ResumableTask.setContinuation(this.task, this.continuation);
        // The result object is stored exactly as received, whether it carries a value or a
        // failure.
        ResumableTask.setResult(this.task, result);
    }
}
