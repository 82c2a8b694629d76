/*
 * Continuation that carries the label, result and value state of a suspended
 * AbstractSafeFlow.collect call and resumes it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectContinuation8 extends ContinuationImpl {
    final AbstractSafeFlow collector;
    int label;
    Object result;
    Object value;

    public CollectContinuation8(AbstractSafeFlow collector, Continuation1 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters collect with a
        // null collector and this object, returning whatever collect returns.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
