/*
 * Continuation for CollectorAdapter.emit: when resumed it stores the result, sets the top bit of
 * label and calls emit again with a null value and itself.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    Object result;

    final CollectorAdapter flow;
    int label;

    public FlowEmitContinuation4(CollectorAdapter collectorAdapter, Continuation generatedHandler) {
        super(generatedHandler);
        this.flow = collectorAdapter;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every resume; emit gets its progress only through this
        // continuation's result and label.
        return flow.emit(null, this);
    }
}
