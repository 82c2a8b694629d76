/*
 * Continuation for a suspended CollectorStep.collect call. It stores the resumed result, sets the
 * top bit of label, and calls collect again with itself, keeping the owning collector for that
 * call.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeContinuation6 extends ContinuationImpl {
    final CollectorStep collector;
    Object result;
    int label;

    public ResumeContinuation6(CollectorStep collectorStep, Continuation continuation) {
        super(continuation);
        this.collector = collectorStep;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
