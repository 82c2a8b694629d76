/*
 * Holds the suspended state of TransformedFlow.collect between resumptions. When resumed, it
 * stores the incoming result and calls collect again, passing itself so that collect can pick up
 * from its saved label.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    int label;
    int savedCount;
    int savedIndex;
    Object savedState;
    Object savedValue;
    Object result;
    final TransformedFlow flow;

    public CollectContinuation(TransformedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null here; collect is expected to rely on this continuation's
        // stored state instead.
        return flow.collect(null, this);
    }
}
