/*
 * Continuation frame used when the collector's emit suspends; it keeps the resumed result and the
 * state label between suspension and resumption.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation3 extends ContinuationImpl {
    Object spilledValue;
    Object result;
    int label;
    final CollectingFlow.Collector collector;

    public EmitContinuation3(CollectingFlow.Collector collector, Continuation continuation1) {
        super(continuation1);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // On resumption the result is stored and the sign bit of label is set. emit is then called
        // again with this frame and null as the value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
