/*
 * Continuation object for the suspending Collector.emit: when resumed it stores the incoming
 * result, sets the sign bit of label and calls emit again with itself, so emit continues its state
 * machine instead of starting over.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    int label;

    Object result;
    Object savedState;

    final Collector owner;



    public EmitContinuation5(Collector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }



    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
