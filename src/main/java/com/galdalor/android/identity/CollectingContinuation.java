/*
 * Continuation that holds the state of a suspended CollectorState.collect call: when the coroutine
 * resumes, it stores the resumed value and calls collect again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CollectorState this$0;

    public CollectingContinuation(CollectorState collectorState, Continuation completion) {
        super(completion);
        this.this$0 = collectorState;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the top bit of label (1 << 31 is Integer.MIN_VALUE) and keeps the lower bits, so
        // collect can read both the stored result and the label from this same object.
        this.label |= 1 << 31;
        return this.this$0.collect(null, this);
    }
}
