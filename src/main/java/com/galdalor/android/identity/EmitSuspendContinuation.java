/*
 * Continuation used when a Collector's suspending emit resumes: it saves the resumed result and
 * calls emit again with itself, so the call can restore its saved state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final Collector collector;

    public EmitSuspendContinuation(Collector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The return is either emit's result or a suspension marker passed up to the caller.
        return this.collector.emit(null, this);
    }
}
