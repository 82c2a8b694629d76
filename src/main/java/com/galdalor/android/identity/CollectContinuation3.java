/*
 * Continuation that lets CollectingFlow.collect suspend and resume, holding the resume result, a
 * label, and spilled fields for values kept across a suspension.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    Object result;
    int label;
    Object spilledValue;
    Object spilledValue2;
    int spilledIndex;
    int spilledCount;
    final CollectingFlow outer;

    public CollectContinuation3(CollectingFlow flow, Continuation continuation1) {
        super(continuation1);
        this.outer = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the label's low bits, then re-enters collect with this
        // same object so it can pick up its saved state.
        this.label |= Integer.MIN_VALUE;
        return outer.collect(null, this);
    }
}
