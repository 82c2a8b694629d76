/*
 * Continuation for a suspended call to ValueCollector.emit. On resumption it stores the result and
 * calls emit again, passing itself, so emit can carry on from where it stopped.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {

    Object result;

    int label;

    final ValueCollector owner;

    public EmitContinuation6(ValueCollector collector,
            Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label as the resumption flag, keeping the lower bits that record
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
