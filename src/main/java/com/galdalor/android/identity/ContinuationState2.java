/*
 * Holds the suspended state of SuspendCalls.run between resumptions: three Object slots, the
 * latest result and a state label. On resume, invokeSuspend stores the result, marks the label and
 * re-enters run with null arguments, passing this object as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class ContinuationState2 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object result;
    int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendCalls.run(null, null, (Continuation)this);
        return outcome;
    }
}
