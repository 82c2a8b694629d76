/*
 * Continuation state for the suspending FlowBuilder.execute: on resume it records the result,
 * marks its label, and re-enters execute with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowContinuation extends ContinuationImpl {
    /**
     * Slots holding values kept across a suspension point.
     */
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final FlowBuilder this$0;

    public SuspendingFlowContinuation(FlowBuilder flowBuilder, Continuation continuation) {
        super(continuation);
        this.this$0 = flowBuilder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks this label, so that execute can tell a resume apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation, so it goes on from the recorded label.
        return FlowBuilder.execute(this.this$0, null, this);
    }
}
